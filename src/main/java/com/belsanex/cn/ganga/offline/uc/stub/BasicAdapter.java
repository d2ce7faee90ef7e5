/*
 * Connects the game's lifecycle to the UC game SDK. onInit registers a pay-init callback and an
 * SDK-init callback, then starts the SDK with the app id and key from ConfigLoader when sdkEnabled
 * is set. The outcome reaches the game's init listener through SdkInitCallback, PayInitCallback or
 * the catch below. That happens only when isInitListenerAdapterPresent can load its probed class.
 * Pause, resume and destroy call the base class first and then forward the matching lifecycle
 * event. Exit is handed to the SDK together with an ExitCallback.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapterBase;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

public final class BasicAdapter extends SFBasicAdapterBase {
	
	/**
	 * Character codes of the class name probed by isInitListenerAdapterPresent.
	 */
	private static final byte[] adapterClassName
			= {99, 111, 109, 46, 98, 101, 108, 115, 97, 110, 101, 120, 46, 99, 110, 46, 103, 97, 110, 103, 97, 46, 111, 102, 102, 108, 105, 110, 101, 46, 99, 104, 97, 110, 110, 101, 108, 46, 83, 70, 73, 110, 105, 116, 76, 105, 115, 116, 101, 110, 101, 114, 65, 100, 97, 112, 116, 101, 114};

	@Override
	public final void onInit(final Context context) {
		super.onInit(context);

		// 1: pay init callback, 0: sdk init callback
		UCGameSdk.defaultSdk().setCallback(
				1,
				new PayInitCallback(this, context));

		// Both callbacks are set before init runs below, and each keeps this adapter and the same
		// context.
		UCGameSdk.defaultSdk().setCallback(
				0,
				new SdkInitCallback(this, context));

		// If getConfig returns null, the config access throws, init is skipped and the listener
		// hears "fail".
		try {
			Bundle bundle = new Bundle();
			// With sdkEnabled false the bundle stays empty, but init is still called with it.
			if (ConfigLoader.getInstance().getConfig().sdkEnabled) {
				bundle.putString("app_id", ConfigLoader
						.getInstance().getConfig().appId);
				bundle.putString("app_key", ConfigLoader
						.getInstance().getConfig().appKey);
			}
			/** 初始化SDK */
			UCGameSdk.defaultSdk().init((Activity) context, bundle);

		} catch (Exception e) {
			Log.e("uc", "sdk 初始化失败", e);
			if (isInitListenerAdapterPresent((Activity) context)
					&& SFInitListenerFactory.getInitListener() != null) {
				SFInitListenerFactory.getInitListener().onResponse("fail", "");
			}
		}

	}

	/**
	 * loadClass signals a missing class by throwing, not by returning null. A missing class is
	 * therefore logged as a warning and gives false.
	 */
	static boolean isInitListenerAdapterPresent(Activity activity) {
		try {
			ClassLoader classLoader = activity.getClassLoader();
			if (classLoader.loadClass(new String(adapterClassName)) != null)
				return true;
		} catch (Exception e) {
			Log.w("UC", new String(adapterClassName) + " not found");
		}
		return false;
	}

	@Override
	public final void viewMoreGames(Context context) {
	}

	@Override
	public final boolean isMusicEnabled(Context context) {
		// Always reports music as on, whatever the context.
		return true;
	}

	@Override
	public final void onDestroy(Context context) {
		super.onDestroy(context);
		UCGameSdk.defaultSdk().lifeCycle((Activity) context,
				ActivityLifeCycle.LIFE_ON_DESTROY);
	}

	@Override
	public final void onPause(Context context) {
		super.onPause(context);
		UCGameSdk.defaultSdk().lifeCycle((Activity) context,
				ActivityLifeCycle.LIFE_ON_PAUSE);
	}

	@Override
	public final void onResume(Context context) {
		super.onResume(context);
		UCGameSdk.defaultSdk().lifeCycle((Activity) context,
				ActivityLifeCycle.LIFE_ON_RESUME);
	}

	@Override
	public final void onExit(Context context, SFGameExitListener exitListener) {
		// Unlike the lifecycle methods, this does not call the base class. The exit listener hears
		// only a confirmed exit, through ExitCallback.
		UCGameSdk.defaultSdk().exit((Activity) context,
				new ExitCallback(exitListener));
	}
}
