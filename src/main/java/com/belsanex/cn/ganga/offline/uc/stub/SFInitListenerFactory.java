/*
 * Keeps the game's init listener in a static field. BasicAdapter, SdkInitCallback and
 * PayInitCallback use that field to deliver "success" or "fail". The context is ignored, and each
 * call replaces the previous listener.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.content.Context;

import com.belsanex.cn.ganga.offline.channel.SFInitListenerAdapter;
import com.belsanex.cn.ganga.offline.helper.SFOfflineInitListener;

public class SFInitListenerFactory implements SFInitListenerAdapter {

	@Override
	public void setInitListener(Context context,
			SFOfflineInitListener initListener) {
		
		SFInitListenerFactory.mInitListener = initListener;
		
	}
	
	public static SFOfflineInitListener getInitListener()
	{
		
		return SFInitListenerFactory.mInitListener;
		
	}
	
	/**
	 * Null until setInitListener is called, which is why every reader checks for null before use.
	 */
	private static SFOfflineInitListener mInitListener = null;

}
