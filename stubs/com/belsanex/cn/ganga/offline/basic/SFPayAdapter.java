/** Stand-in for the host framework that loads this plug-in: only what the plug-in calls. */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

public interface SFPayAdapter {
	boolean isPaid(Context context, String payPointId);

	void setPaid(Context context, String payPointId);

	byte[] call(Context context, byte[] arrayOfByte);

	boolean recharge(Context context, String payPoint, int paramInt, String paramString,
			String paramString2, SFIPayResultListener payResultListener);

	void showUI(Context context);

	void pay(Context context, String payPointKey, SFIPayResultListener payResultListener);
}
