/*
 * Receives the pay SDK's result for PayAdapter.pay. A type-101 success acknowledges the response
 * with "00", tells the listener SUCCESS, reports event 0 and calls sp(false). An error tells the
 * listener FAILED and reports 0xffff with the SDK's message. The error path is also logged, and
 * sp(false) runs on both paths.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.util.Log;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;

final class PayCallback implements SDKCallbackListener {

	private PayAdapter adapter;

	PayCallback(PayAdapter payAdapter) {
		this.adapter = payAdapter;
	}

	@Override
	public final void onSuccessful(int code, Response response) {

		// 101: pay response
		if (response.getType() == 101) {
			response.setMessage("00");
			this.adapter.payListener.onSuccess("SUCCESS");
			adapter.reportEvent(0, "success");
			SFUtilsInterface.sp(false);
			Log.w("uc", "支付成功");
		}

	}

	@Override
	public final void onErrorResponse(SDKError error) {
		String errm = error.getMessage();
		this.adapter.payListener.onFailed("FAILED");
		Log.e("uc", errm);
		// 0xffff (65535) marks a failure and fits the 16-bit event field that reportEvent writes.
		adapter.reportEvent(0xffff, errm);
		SFUtilsInterface.sp(false);
	}
}
