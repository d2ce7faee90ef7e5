/** Stand-in for the host framework that loads this plug-in: only what the plug-in calls. */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

public abstract class SFBasicAdapterBase {
	public void onInit(Context context) {
	}

	public void onPause(Context context) {
	}

	public void onResume(Context context) {
	}

	public void onDestroy(Context context) {
	}

	public abstract void onExit(Context context, SFGameExitListener exitListener);

	public abstract void viewMoreGames(Context context);

	public abstract boolean isMusicEnabled(Context context);
}
