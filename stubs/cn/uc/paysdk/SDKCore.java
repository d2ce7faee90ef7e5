/** Stand-in for the pay SDK (a billing service, not rebuilt): only what the plug-in calls. */
package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

/**
 * Logs each order and answers unpaid, unless a test's own call to setPaid says paid.
 */
public final class SDKCore {

	private static boolean paid = false;

	/** For tests only: nothing in the plug-in or its start calls it. */
	public static void setPaid(boolean paid) {
		SDKCore.paid = paid;
	}

	public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
		String payCode = intent.getStringExtra("pay_code");
		Log.i("SDKCore", "order_amount=" + intent.getStringExtra("order_amount") + " pay_code="
				+ payCode + " product_name=" + intent.getStringExtra("product_name"));
		if (!paid) {
			listener.onErrorResponse(new SDKError("unpaid"));
		} else if (payCode == null) {
			listener.onErrorResponse(new SDKError("no pay_code"));
		} else {
			listener.onSuccessful(0, new Response(101));
		}
	}
}
