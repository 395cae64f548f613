/*
 * Computes a WheelItemTransform for one item of a lazy list from where that item currently sits.
 * invoke scans the items from listState.j().k() for the one whose index equals itemIndex and tests
 * it against two bounds taken from listState.j(). It then maps the distance between e() plus half
 * of c() and centerOffset onto three interpolation bands, limited by nearDistance, midDistance and
 * farDistance. Items that are not found, fail the bounds test or lie at or beyond farDistance get
 * the resting transform (0.5, 0.0, restRotation).
 */
package com.global.brandhub.ui;

import androidx.compose.foundation.lazy.C_2;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import lerp.WheelLerpUtils;
import wheel.WheelItemTransform;

public final class BrandsWheelItemStyleProvider implements Function0 {
    public final C_2 listState;
    public final float restRotation;
    public final int itemIndex;
    public final int centerOffset;
    public final float nearDistance;
    public final float nearRotation;
    public final float midDistance;
    public final float midRotation;
    public final float farDistance;

    public BrandsWheelItemStyleProvider(
            C_2 listState,
            float restRotation,
            int itemIndex,
            int centerOffset,
            float nearDistance,
            float nearRotation,
            float midDistance,
            float midRotation,
            float farDistance) {
        this.listState = listState;
        this.restRotation = restRotation;
        this.itemIndex = itemIndex;
        this.centerOffset = centerOffset;
        this.nearDistance = nearDistance;
        this.nearRotation = nearRotation;
        this.midDistance = midDistance;
        this.midRotation = midRotation;
        this.farDistance = farDistance;
    }

    // Interpolates the item's transform by its distance from the wheel centre;
    // items outside the viewport get the resting transform.
    @Override
    public final Object invoke() {
        C_2 listState = this.listState;
        // This is a linear scan: the first item with a matching index wins, and item is left null
        // when none matches.
        Iterator iterator = listState.j().k().iterator();
        Object item;
        while (true) {
            if (iterator.hasNext()) {
                item = iterator.next();
                if (((LazyListItemInfo) item).getIndex() == this.itemIndex) {
                    break;
                }
            } else {
                item = null;
                break;
            }
        }
        LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) item;
        float f = this.restRotation;
        WheelItemTransform wheelItemTransform = null;
        if (lazyListItemInfo != null) {
            // Both bounds must hold; otherwise wheelItemTransform stays null and control falls
            // through to the resting transform at the end.
            if (lazyListItemInfo.c() + lazyListItemInfo.e() >= listState.j().j() && lazyListItemInfo.e() <= listState.j().g()) {
                // Signed distance example: e()=300, c()=100 and centerOffset=400 give e = 300 + 50
                // - 400 = -50, so abs = 50 and the sign i = 1.
                int e = (lazyListItemInfo.e() + (lazyListItemInfo.c() / 2)) - this.centerOffset;
                int abs = Math.abs(e);
                // A positive distance gives -1 and zero or negative gives 1; the band rotations
                // below are multiplied by this sign.
                int i = e > 0 ? -1 : 1;
                float f2 = abs;
                float f3 = this.nearDistance;
                float f4 = this.midDistance;
                float f5 = this.farDistance;
                // A band is entered only when f2 lies in [lower, upper), so its denominator is
                // positive whenever it is reached. Example: with nearDistance=100 and
                // midDistance=200, f2=50 gives f6=0.5, while f2=150 falls to band two with
                // f9=(150-100)/(200-100)=0.5.
                if (f2 < f3) {
                    float f6 = f2 / f3;
                    float f7 = i;
                    float f8 = WheelLerpUtils.lerp(0.0f, this.nearRotation, f6) * f7;
                    wheelItemTransform = new WheelItemTransform(WheelLerpUtils.lerp(1.0f, 0.666f, f6), WheelLerpUtils.lerp(1.0f, 0.65f, f6), f8);
                } else if (f2 < f4) {
                    float f9 = (f2 - f3) / (f4 - f3);
                    wheelItemTransform = new WheelItemTransform(WheelLerpUtils.lerp(0.666f, 0.527f, f9), WheelLerpUtils.lerp(0.65f, 0.45f, f9), WheelLerpUtils.lerp(this.nearRotation, this.midRotation, f9) * i);
                } else if (f2 < f5) {
                    float f10 = (f2 - f4) / (f5 - f4);
                    wheelItemTransform = new WheelItemTransform(WheelLerpUtils.lerp(0.527f, 0.5f, f10), WheelLerpUtils.lerp(0.45f, 0.0f, f10), WheelLerpUtils.lerp(this.midRotation, f, f10) * i);
                } else {
                    wheelItemTransform = new WheelItemTransform(0.5f, 0.0f, f);
                }
            }
            if (wheelItemTransform != null) {
                return wheelItemTransform;
            }
        }
        // This is also reached when the item is missing from the list or fails the bounds test.
        return new WheelItemTransform(0.5f, 0.0f, f);
    }
}
