/*
 * One layout-change listener serving four targets, chosen by the id in field a, with the target
 * kept in field b. Id 0 reattaches a badge drawable on every layout pass. Id 1 repositions a
 * showing PlayerControlView popup after a size change. Id 2 recomputes a compact flag from
 * padding, child sizes and margins. Any other id reacts to any bounds change for a
 * CarouselLayoutManager. Follow-up work for id 2 and the default case is posted to the view's
 * queue instead of running inside the layout callback.
 */
package app.ui.listeners2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.i_2;
import androidx.media3.ui.m_2;
import androidx.media3.ui.o_2;

import com.global.ui_components.badge.BadgeDrawableHolder;
import com.google.android.material.carousel.CarouselLayoutManager;

import badge.BadgeDrawable;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    /**
     * b must be of the type its case casts to, or onLayoutChange throws ClassCastException.
     */
    public final int a;
    public final Object b;

    public ViewLayoutListener(Object target, int id) {
        this.a = id;
        this.b = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.a) {
            case 0:
                BadgeDrawableHolder badgeDrawableHolder = (BadgeDrawableHolder) this.b;
                BadgeDrawable materialBadgeDrawable = badgeDrawableHolder.d;
                materialBadgeDrawable.getClass();
                ViewGroup viewGroup = badgeDrawableHolder.c;
                if (viewGroup instanceof FrameLayout) {
                    FrameLayout frameLayout = (FrameLayout) viewGroup;
                    materialBadgeDrawable.attach(badgeDrawableHolder.b, frameLayout);
                    return;
                }
                // A parent that is not a FrameLayout makes this throw out of onLayoutChange,
                // inside the layout pass.
                throw new IllegalArgumentException("customBadgeParent must be a FrameLayout");
            case 1:
                float[] values = PlayerControlView.j1;
                PlayerControlView playerControlView = (PlayerControlView) this.b;
                playerControlView.getClass();
                // Only size changes count; a move with the same width and height, or a popup that
                // is not showing, leaves the popup alone.
                if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && playerControlView.k.isShowing()) {
                    playerControlView.p();
                    PopupWindow popupWindow = playerControlView.k;
                    int width = playerControlView.getWidth() - popupWindow.getWidth();
                    int margin = playerControlView.l;
                    // Offsets are from v: x = control width - popup width - margin, y = -(popup
                    // height + margin), so 1080, 400, margin 24 and height 300 give (656, -324);
                    // -1 for width and height keeps the popup's current size.
                    popupWindow.update(v, width - margin, (-popupWindow.getHeight()) - margin, -1, -1);
                    return;
                }
                return;
            case 2: {
                m_2 layoutManager = (m_2) this.b;
                View container = layoutManager.a;
                // Space inside the container's padding: a 640x360 container with 20 padding on
                // every side gives 600x320.
                int availableWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                int availableHeight = container.getHeight() - container.getPaddingBottom() - container.getPaddingTop();
                View centerView = layoutManager.c;
                int centerWidth = m_2.d(centerView) - (centerView != null ? centerView.getPaddingLeft() + centerView.getPaddingRight() : 0);
                int centerHeight;
                if (centerView == null) {
                    centerHeight = 0;
                } else {
                    centerHeight = centerView.getHeight();
                    ViewGroup.LayoutParams layoutParams = centerView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        centerHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                centerHeight -= centerView != null ? centerView.getPaddingTop() + centerView.getPaddingBottom() : 0;
                int firstWidth = m_2.d(layoutManager.i);
                // The required width is the larger of the center width and the sum of m_2.d over
                // fields i and k.
                int minimumWidth = Math.max(centerWidth, m_2.d(layoutManager.k) + firstWidth);
                View bottomView = layoutManager.d;
                int bottomHeight;
                if (bottomView == null) {
                    bottomHeight = 0;
                } else {
                    bottomHeight = bottomView.getHeight();
                    ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        bottomHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                // Compact layout when the view is too small for the full controls
                boolean compact = !(availableWidth > minimumWidth && availableHeight > bottomHeight * 2 + centerHeight);
                // Work is posted only when the compact state flips, so repeated passes with the
                // same result post nothing.
                if (layoutManager.z != compact) {
                    layoutManager.z = compact;
                    v.post(new i_2(layoutManager, 1));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                // In the full layout, a width change posts a second task even when the compact
                // state did not change.
                if (!layoutManager.z && widthChanged) {
                    v.post(new i_2(layoutManager, 2));
                }
                return;
            }
            default:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.b;
                carouselLayoutManager.getClass();
                // Unlike case 1, a change of position alone also counts, not just a change of
                // size.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    v.post(new o_2(carouselLayoutManager, 8));
                    return;
                }
                return;
        }
    }

}
