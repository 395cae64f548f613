/*
 * Base for effects that compute horizontal and vertical ratios for a view. Subclasses refresh mX
 * and mY in invalidate, and callers read them through the getters.
 */
package com.sylerio.guacamole.view.universalimageview.parallax.effects;

import android.view.View;

public abstract class AbstractParallaxEffect {
	protected float mX = 0, mY = 0;
	protected final View mView;

	AbstractParallaxEffect(View view)
	{
		mView = view;
	}

	public float getXRatio() {
		return mX;
	}

	public float getYRatio() {
		return mY;
	}

	public abstract void invalidate();
}
