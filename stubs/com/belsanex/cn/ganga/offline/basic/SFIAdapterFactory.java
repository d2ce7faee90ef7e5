/** Stand-in for the host framework that loads this plug-in: only what the plug-in calls. */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

public interface SFIAdapterFactory {
	long getId();

	int getType();

	SFBasicAdapterBase createBasicAdapter(Context context, String paramString);

	SFPayAdapter createPayAdapter(Context context, String paramString);

	SFILogoAdapter createLogoAdapter(Context context, String paramString);
}
