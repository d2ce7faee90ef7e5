/*
 * Serves as the pay-SDK init callback that BasicAdapter.onInit registers under id 1. Type 100
 * means pay init succeeded and is only logged. Type 101 is a history-order response, which is
 * acknowledged by setting its message to "00", as PayCallback does. Any other success type is
 * ignored. An error sends "fail" to the init listener, under the condition noted below.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

final class PayInitCallback implements SDKCallbackListener {

	private final Context context;
	private BasicAdapter basicAdapter;

	PayInitCallback(BasicAdapter basicAdapter, Context context) {
		this.basicAdapter = basicAdapter;
		this.context = context;
	}

	@Override
	public final void onSuccessful(int code, Response response) {
		if (response.getType() == 100) {
			Log.w("uc", "支付初始化成功");
		} else if (response.getType() == 101) {
			response.setMessage("00");
			Log.w("uc", "历史订单响应确认");
		}
	}

	@Override
	public final void onErrorResponse(SDKError error) {

		// "fail" goes to the listener only when isInitListenerAdapterPresent finds the probed class;
		// the error is logged either way.
		if (BasicAdapter.isInitListenerAdapterPresent((Activity) this.context)) {

			if (SFInitListenerFactory.getInitListener() != null) {
				SFInitListenerFactory.getInitListener().onResponse("fail",
						"");
			}

		}
		Log.e("uc", "支付初始化失败");
	}
}
