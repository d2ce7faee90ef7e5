/** Stand-in for the host framework that loads this plug-in: only what the plug-in calls. */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;
import android.view.View;

public interface SFILogoAdapter {
	View getAnimationView(Context context, boolean isComputerViewEnabled,
			SFAnimationCompleteCallback callback);
}
