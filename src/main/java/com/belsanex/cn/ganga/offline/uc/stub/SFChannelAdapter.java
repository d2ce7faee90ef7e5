/*
 * A factory that hands out one BasicAdapter, one PayAdapter and one LogoAdapter per factory
 * instance. Each is created on first request and then reused, while the context and string
 * arguments are ignored. Creation is not synchronized. getId passes the id string to
 * SFUtilsInterface.pl, and getType always reports 21.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.content.Context;

import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.basic.SFILogoAdapter;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;

public class SFChannelAdapter implements SFIAdapterFactory {
	@Override
	public long getId() {

		// The id bytes become a string, and SFUtilsInterface.pl turns that string into the numeric
		// id.
		return SFUtilsInterface.pl(new String(id));
	}

	@Override
	public BasicAdapter createBasicAdapter(Context context, String paramString) {
		try {
			if (this.basicAdapter == null) {
				this.basicAdapter = new BasicAdapter();
			}
			return this.basicAdapter;
		} catch (Throwable e) {
			// A failure during construction is printed, and the method returns null.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public SFPayAdapter createPayAdapter(Context context, String paramString) {
		try {
			if (this.payAdapter == null) {
				this.payAdapter = new PayAdapter();
			}
			return this.payAdapter;
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public SFILogoAdapter createLogoAdapter(Context context, String paramString) {
		try {
			if (this.logoAdapter == null) {
				this.logoAdapter = new LogoAdapter();
			}
			return this.logoAdapter;
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}

	private final static byte[] id = {123, 51,67,69,67,54,65,56,69,45,51,56,51,52,51,55,68,54,125};
	
	private BasicAdapter basicAdapter;
	private PayAdapter payAdapter;
	private LogoAdapter logoAdapter;
	
	@Override
	public int getType() {
		
		// Fixed channel type for this adapter.
		return 21;
		
	}
}
