/** Stand-in for the game SDK (a sign-in service, not rebuilt): only what the plug-in calls. */
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Init succeeds at once, and the player always confirms an exit.
 */
public final class UCGameSdk {

	private static final UCGameSdk sdk = new UCGameSdk();

	/** 1: pay init listener, 0: game init listener. */
	private final Map<Integer, Object> callbacks = new HashMap<Integer, Object>();

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void setCallback(int type, Object listener) {
		callbacks.put(type, listener);
	}

	public void init(Activity activity, Bundle bundle) {
		Log.i("UCGameSdk", "init app_id=" + bundle.getString("app_id") + " app_key="
				+ bundle.getString("app_key"));
		((SDKCallbackListener) callbacks.get(1)).onSuccessful(0, new Response(100));
		((UCCallbackListener) callbacks.get(0)).callback(0, null);
	}

	public void lifeCycle(Activity activity, ActivityLifeCycle event) {
		Log.i("UCGameSdk", "lifeCycle " + event);
	}

	public void exit(Activity activity, UCCallbackListener listener) {
		listener.callback(10, null);
	}
}
