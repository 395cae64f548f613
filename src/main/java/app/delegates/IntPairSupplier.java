/*
 * Function0 that stores two ints and, on invoke, passes them in order to one of seven static
 * helpers chosen by selector, returning the helper's result. Selector 0 calls l0_2, 1 the requests
 * util d_2, 2 to 4 BrazeImageUtils, and 5 ContentCardAdapter. Any other value, negatives included,
 * calls the in-app message wrapper's open helper.
 */
package app.delegates;

import com.braze.managers.l0_2;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;

public final class IntPairSupplier implements Function0 {
    public final int selector;
    /**
     * Given as the helper's first argument; the two values are neither swapped nor validated here.
     */
    public final int first;
    public final int second;

    public IntPairSupplier(int first, int second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return l0_2.a(this.first, this.second);
            case 1:
                return com.braze.requests.util.d_2.b(this.first, this.second);
            case 2:
                return BrazeImageUtils.g(this.first, this.second);
            case 3:
                return BrazeImageUtils.v(this.first, this.second);
            case 4:
                return BrazeImageUtils.h(this.first, this.second);
            case 5:
                return ContentCardAdapter.e(this.first, this.second);
            default:
                return DefaultInAppMessageViewWrapper$open$2.a(this.first, this.second);
        }
    }
}
