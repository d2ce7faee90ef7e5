/*
 * Plays the host under Robolectric. It loads the plug-in's factory and init-listener holder by
 * class name, registers an init listener, and takes the basic, pay and logo adapters. It then
 * drives init, pause, resume, one pay, exit and destroy in that order, printing what each listener
 * hears.
 */
package com.belsanex.cn.ganga.offline.uc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapterBase;
import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.channel.SFInitListenerAdapter;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;
import com.belsanex.cn.ganga.offline.uc.names.ClassNames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the host's part, with Robolectric as its Android: loads the plug-in by its class names and
 * drives each adapter once. Run it with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void run() throws Exception {
		// Sends android.util.Log output, including the stub SDKs' lines, to the console, so a run
		// shows each order and lifecycle event.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.setupActivity(Activity.class);
		// Gives the shadowed telephony service a subscriber id, because PayAdapterTest shows that
		// with a null id, pay charges nothing and calls no listener.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSubscriberId("460001234567890");

		SFIAdapterFactory factory = (SFIAdapterFactory) Class
				.forName(new String(ClassNames.channelAdapterClassName)).newInstance();
		SFInitListenerAdapter listenerHolder = (SFInitListenerAdapter) Class
				.forName(new String(ClassNames.listenerFactoryClassName)).newInstance();
		// Registered before the basic adapter exists and before onInit, which is when the stub
		// game SDK reports init.
		listenerHolder.setInitListener(activity,
				(result, message) -> System.out.println("init listener: " + result));
		System.out.println("factory type: " + factory.getType());
		SFBasicAdapterBase basic = factory.createBasicAdapter(activity, "");
		SFPayAdapter pay = factory.createPayAdapter(activity, "");

		System.out.println("logo view: " + factory.createLogoAdapter(activity, "").getAnimationView(activity,
				false, completed -> System.out.println("logo callback: " + completed)));
		basic.onInit(activity);
		basic.onPause(activity);
		basic.onResume(activity);
		// SDKCore stays unpaid here, so this pay is answered through onFailed, as PayAdapterTest
		// expects for an unpaid answer.
		pay.pay(activity, "1", new SFIPayResultListener() {
			@Override
			public void onSuccess(String result) {
				System.out.println("pay listener: onSuccess " + result);
			}

			@Override
			public void onFailed(String result) {
				System.out.println("pay listener: onFailed " + result);
			}
		});
		// The stub game SDK always answers exit with code 10, which the adapter reports as exit
		// true.
		basic.onExit(activity, exit -> System.out.println("exit listener: " + exit));
		basic.onDestroy(activity);
	}
}
