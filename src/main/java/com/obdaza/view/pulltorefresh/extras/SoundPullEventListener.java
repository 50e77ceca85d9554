/*
 * Implements the pull-event listener for any view type. The constructor, addSoundEvent,
 * clearSounds and onPullEvent all have empty bodies, so calling them changes nothing. onPullEvent
 * is final, so subclasses cannot override it.
 */
package com.obdaza.view.pulltorefresh.extras;

import android.content.Context;
import android.view.View;

import com.obdaza.view.pulltorefresh.PullToRefreshBase;

public class SoundPullEventListener<V extends View> implements PullToRefreshBase.OnPullEventListener<V> {

	public SoundPullEventListener(Context context) {
	}

	public void addSoundEvent(PullToRefreshBase.State state, int resId) {
	}

	public void clearSounds() {
	}

	@Override
	public final void onPullEvent(PullToRefreshBase<V> refreshView, PullToRefreshBase.State state,
			PullToRefreshBase.Mode direction) {
	}
}
