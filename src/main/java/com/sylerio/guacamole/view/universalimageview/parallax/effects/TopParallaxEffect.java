/*
 * Derives ratios from how much of the view is clipped at its left and top edges, negated and
 * divided by the view's full size.
 */
package com.sylerio.guacamole.view.universalimageview.parallax.effects;

import android.graphics.Rect;
import android.view.View;

public class TopParallaxEffect extends AbstractParallaxEffect {
	public TopParallaxEffect(View view) {
		super(view);
	}

	@Override
	public void invalidate() {
		if (mView == null) return;
		// A zero-size view returns early and keeps the old ratios, which avoids dividing by zero.
		if (mView.getWidth() == 0) return;
		if (mView.getHeight() == 0) return;
		
		Rect bounds = new Rect();
		mView.getLocalVisibleRect(bounds);
		
		// Example: with 50 of 200 pixels hidden above, bounds.top is 50 and y is -0.25.
		final float x = (float) -bounds.left / (float) mView.getWidth();
		final float y = (float) -bounds.top / (float) mView.getHeight();
		
		mX = x;
		mY = y;
	}
}
