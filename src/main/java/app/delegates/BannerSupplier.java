/*
 * Kotlin Function0 that lazily calls one of three static h methods with the stored banner, chosen
 * by selector; any selector other than 0 or 1 takes the last branch.
 */
package app.delegates;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

public final class BannerSupplier implements Function0 {
    public final int selector;
    public final Banner banner;

    public BannerSupplier(Banner banner, int selector) {
        this.selector = selector;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.managers.h.c(this.banner);
            case 1:
                return com.braze.managers.h.d(this.banner);
            default:
                return com.braze.managers.h.b(this.banner);
        }
    }
}
