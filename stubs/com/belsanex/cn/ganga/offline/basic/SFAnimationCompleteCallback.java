/** Stand-in for the host framework that loads this plug-in: only what the plug-in calls. */
package com.belsanex.cn.ganga.offline.basic;

public interface SFAnimationCompleteCallback {
	void onAnimationCompleted(boolean completed);
}
