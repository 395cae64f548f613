/*
 * Measures how far the view's visible center sits from the reference view's visible center, as a
 * fraction of the reference view's visible size. Either view being null leaves the previous ratios
 * untouched.
 */
package com.sylerio.guacamole.view.universalimageview.parallax.effects;

import android.graphics.Rect;
import android.view.View;

public class CenterParallaxEffect extends AbstractParallaxEffect {
	
	private View mReferenceView;

	public CenterParallaxEffect(View view, View referenceView) {
		super(view);
		mReferenceView = referenceView;
	}

	@Override
	public void invalidate() {
		if (mReferenceView == null) return;
		if (mView == null) return;
		
		Rect referenceBounds = new Rect();
		mReferenceView.getGlobalVisibleRect(referenceBounds);

		Rect imageBounds = new Rect();
		mView.getGlobalVisibleRect(imageBounds);

		int imageXCenter = imageBounds.left + (imageBounds.width() / 2);
		int imageYCenter = imageBounds.top + (imageBounds.height() / 2);

		int referenceXCenter = referenceBounds.left + (referenceBounds.width() / 2);
		int referenceYCenter = referenceBounds.top + (referenceBounds.height() / 2);

		float x = imageXCenter - referenceXCenter;
		float y = imageYCenter - referenceYCenter;

		// A reference with zero visible size returns before storing anything, which avoids
		// dividing by zero and keeps the last ratios.
		if (referenceBounds.width() == 0 || referenceBounds.height() == 0) return;

		// Example: image center x 600, reference center x 400, reference width 800 gives (600 -
		// 400) / 800 = 0.25.
		x /= referenceBounds.width();
		y /= referenceBounds.height();
		
		mX = x;
		mY = y;
	}

}
