/*
 * Starts a UC pay SDK purchase. pay finds the PayPoint whose id equals the numeric key and builds
 * an Intent with the app name, the amount, the product name and a pay code. The pay code is chosen
 * from the carrier that the IMSI prefix indicates and from the config flags. The Intent goes to
 * SDKCore.pay with a PayCallback. The listener, pay point and context are kept in fields for
 * PayCallback and reportEvent, so a new pay call replaces them. Each failure path inside pay ends
 * with SFUtilsInterface.sp(false). isPaid, recharge and call return fixed values.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.uc.paysdk.SDKCore;

import com.belsanex.cn.ganga.offline.basic.IPW;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

import java.math.BigDecimal;

public final class PayAdapter implements SFPayAdapter {

	/**
	 * Package-private so that PayCallback can report to the listener of the latest pay call.
	 */
	SFIPayResultListener payListener;

	private PayPoint payPoint = null;

	private TelephonyManager telephonyManager;

	private Context context;

	@Override
	public final boolean isPaid(Context context, String payPointId) {
		return false;
	}

	@Override
	public final void setPaid(Context context, String payPointId) {

	}

	@Override
	public final byte[] call(Context context, byte[] arrayOfByte) {
		return null;
	}

	@Override
	public final boolean recharge(Context context, String payPoint,
			int paramInt, String paramString,
			String paramString2, SFIPayResultListener payResultListener) {
		return false;
	}

	@Override
	public final void showUI(Context context) {

	}

	@Override
	public final void pay(Context context, String payPointKey,
			SFIPayResultListener payResultListener) {

		try {
			// Cleared first so that a failed lookup cannot reuse the previous call's pay point.
			payPoint = null;
			telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			payListener = payResultListener;
			this.context = context;

			Config config = ConfigLoader.getConfig();

			// A non-numeric key throws NumberFormatException, which the outer catch turns into
			// sp(false).
			int payPointId = Integer.parseInt(payPointKey);

			// The first pay point with a matching id wins.
			for (int i = 0; i < config.payPoints.size(); i++) {
				PayPoint candidate = (PayPoint) config.payPoints.get(i);
				if (candidate.payPointId == payPointId) {
					payPoint = candidate;
					break;
				}

			}

			if (payPoint == null) {
				new Exception("DONT FIND PAY POINT");
			}

			Intent intent = new Intent();
			intent.putExtra("app_name", ConfigLoader.getInstance().getConfig().appName);
			// Amount = price * rate / 100, sent as a float string. For price 600 and rate 50 this
			// gives 30000 / 100 = "300.0". Dividing by 100 always terminates, so the exact
			// BigDecimal divide cannot throw.
			intent.putExtra("order_amount", String.valueOf(new Amount(new Amount(
					new BigDecimal(payPoint.price)).value.multiply(
							new BigDecimal(payPoint.rate))).value.divide(
							new BigDecimal(100)).floatValue()));
			intent.putExtra("product_name", payPoint.productName);
			String imsi = telephonyManager.getSubscriberId();
			Log.e("uc", "imsi=" + imsi);
			String paytype = null;
			// The first five IMSI digits select the carrier group: cmcc, wostore or egame. Any
			// other prefix leaves paytype null.
			if (imsi.startsWith("46000")
					|| imsi.startsWith("46002")
					|| imsi.startsWith("46007")
					|| imsi.startsWith("46020")) {
				paytype = "cmcc";
			} else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
				paytype = "wostore";
			} else if (imsi.startsWith("46003") || imsi.startsWith("46005")
					|| imsi.startsWith("46011")) {
				paytype = "egame";
			}
			Log.e("uc", "paytype:" + paytype + "cmcc:" + payPoint.cmccPayCode
					+ "egame:" + payPoint.egamePayCode + "wostore:"
					+ payPoint.wostorePayCode);

			// For cmcc, either cmccEnabled or sdkEnabled allows the pay code. The egame and
			// wostore codes need their own flag. With no matching flag, the Intent carries no
			// pay_code.
			if (paytype.equals("cmcc")) {
				if (ConfigLoader.getInstance().getConfig().cmccEnabled) {
					intent.putExtra("pay_code", String
							.valueOf(payPoint.cmccPayCode));
					Log.w("uc", "使用移动卡可以支付");
				} else if (ConfigLoader.getInstance().getConfig().sdkEnabled) {
					intent.putExtra("pay_code", String
							.valueOf(payPoint.cmccPayCode));
					Log.w("uc", "使用移动卡可以支付");
				}
			}
			if (ConfigLoader.getInstance().getConfig().egameEnabled
					&& paytype.equals("egame")) {
				intent.putExtra("pay_code", String
						.valueOf(payPoint.egamePayCode));
				Log.w("uc", "电信卡可以支付");
			}
			if (ConfigLoader.getInstance().getConfig().wostoreEnabled
					&& paytype.equals("wostore")) {
				intent.putExtra("pay_code", String
						.valueOf(payPoint.wostorePayCode));
				Log.w("uc", "联通卡可以支付");
			}

			// The inner catch handles failures inside SDKCore.pay, and the outer catch handles
			// lookup and setup failures. Both call sp(false).
			try {
				SDKCore.pay((Activity) this.context, intent, new PayCallback(
						this));
			} catch (Exception ex) {
				SFUtilsInterface.sp(false);
				ex.printStackTrace();
				return;
			}

		} catch (Throwable localThrowable) {
			SFUtilsInterface.sp(false);
			Log.e("uc", "error");
		}
	}

	/**
	 * 上报付费数据
	 * 
	 * @param eventCode
	 *            响应码
	 * @param message
	 *            响应信息
	 */
	public final void reportEvent(int eventCode, String message) {
		// Builds one record: a 0x98 header, a length slot, the gi() timestamp, the pay point id,
		// the id and code that SFUtilsInterface gives for SFChannelAdapter, the price, the event
		// code and the current time. That is followed by the message, then stored with a() and
		// sent with up() using the context of the last pay call.
		try {
			IPW iPW = SFUtilsInterface.iw();
			iPW.writeI32(0x98);
			// Length slot. At the end, writeI32At stores getLength() - 8 with argument 4, the
			// position of this field after the 4-byte header.
			iPW.writeU32(0);
			long timeStamp = SFUtilsInterface.gi();
			iPW.writeI64(timeStamp);
			// This needs the pay point that pay set. Any exception, including a null pay point,
			// drops the report silently.
			iPW.writeI32(payPoint.payPointId);
			String className = SFChannelAdapter.class.getName();
			int classId = SFUtilsInterface.gv(className);
			iPW.writeI32(classId);
			iPW.writeUTF8WithLength(SFUtilsInterface.gc(className), 2);
			iPW.writeI32(payPoint.price);
			iPW.writeI16(eventCode);
			iPW.writeI64(System.currentTimeMillis());
			iPW.writeUTF8WithLength(message, 2);
			iPW.writeI32At(iPW.getLength() - 8, 4);
			SFUtilsInterface.a(iPW.toByteArray(), iPW.getLength());
			SFUtilsInterface.up(context);
		} catch (Throwable e) {
		}
	}
}
