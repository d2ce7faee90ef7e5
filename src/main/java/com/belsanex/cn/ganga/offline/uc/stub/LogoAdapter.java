/*
 * Supplies the logo animation view. It ignores isComputerViewEnabled and returns a new
 * AnimationView on each call, which reports completion immediately with false.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.content.Context;
import android.view.View;

import com.belsanex.cn.ganga.offline.basic.SFAnimationCompleteCallback;
import com.belsanex.cn.ganga.offline.basic.SFILogoAdapter;

public final class LogoAdapter implements SFILogoAdapter {
	@Override
	public final View getAnimationView(Context context,
			boolean isComputerViewEnabled, SFAnimationCompleteCallback callback) {
		return new AnimationView(context, callback);
	}
}
