/*
 * A blank View that reports its animation as finished, passing false, while it is still being
 * constructed.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import android.content.Context;
import android.view.View;

import com.belsanex.cn.ganga.offline.basic.SFAnimationCompleteCallback;

final class AnimationView extends View {

	public AnimationView(Context context,
			SFAnimationCompleteCallback animationCallback) {
		super(context);
		animationCallback.onAnimationCompleted(false);
	}
}
