package com.belsanex.cn.ganga.offline.uc.stub;

import java.util.ArrayList;
import java.util.List;

/**
 * Parsed channel settings; the defaults below apply only to a Config that parsing has not
 * overwritten.
 */
public final class Config {

	/** 游戏的名 */
	public String appName;

	/** 游戏ID */
	public String appId;
	/** 游戏Key */
	public String appKey;

	public boolean egameEnabled = true;

	public boolean cmccEnabled = true;

	public boolean wostoreEnabled = true;

	public boolean sdkEnabled = false;

	/**
	 * Raw list whose entries are all PayPoint objects.
	 */
	public List payPoints = new ArrayList();
}
