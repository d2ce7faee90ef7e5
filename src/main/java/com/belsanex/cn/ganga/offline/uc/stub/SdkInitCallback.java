/*
 * Serves as the UC game SDK init callback that BasicAdapter.onInit registers under id 0. Code 0
 * counts as success and every other code as failure. The init listener hears the result only when
 * isInitListenerAdapterPresent loads its class and a listener is set, but the result is logged in
 * every case.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

final class SdkInitCallback implements UCCallbackListener {

		private final Context context;
		private BasicAdapter basicAdapter;

		SdkInitCallback(BasicAdapter basicAdapter, Context context) {
			this.basicAdapter = basicAdapter;
			this.context = context;
		}

		@Override
		public final void callback(int code, Object stateInfo) {
			switch (code) {
			case 0: {
				// The listener gets "success", or "fail" below, only when the probed class loads.
				if (BasicAdapter.isInitListenerAdapterPresent( (Activity)this.context))
				{

					if (SFInitListenerFactory.getInitListener()!= null)
					{
						SFInitListenerFactory.getInitListener().onResponse("success", "");
					}
					
				}
				Log.w("uc", "sdk 初始化成功");
				break;
			}
			// Any nonzero code is treated as an init failure.
			default: {
				if (BasicAdapter.isInitListenerAdapterPresent((Activity) this.context)
						&& SFInitListenerFactory.getInitListener() != null) {
					SFInitListenerFactory.getInitListener().onResponse("fail", "");
				}
				Log.e("uc", "sdk 初始化失败");
				break;
			}
			}
		}
	}
