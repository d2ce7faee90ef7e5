/*
 * Passes the UC SDK's exit result to the game's exit listener, calling onGameExit(true) only for
 * code 10 with a non-null listener.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

final class ExitCallback implements UCCallbackListener {
	@Override
	public final void callback(int code, Object stateinfo) {
		// 10: exit confirmed
		if (10 == code) {
			if (null != exitListener) {
				exitListener.onGameExit(true);
			}
		}
	}

	private final SFGameExitListener exitListener;

	ExitCallback(SFGameExitListener exitListener) {
		this.exitListener = exitListener;
	}
}
