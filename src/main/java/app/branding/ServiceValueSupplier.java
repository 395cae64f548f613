/*
 * Supplies, on each invoke, the result of AnalyticsParamsBuilder.of for the held
 * BrandedServicesImpl's brand, letting callers that take a Function0 compute it lazily.
 */
package app.branding;

import com.global.playback.service.BrandedServicesImpl;

import kotlin.jvm.functions.Function0;

import app.coroutines.AnalyticsParamsBuilder;

public final class ServiceValueSupplier implements Function0 {
    public final int variant;
    public final BrandedServicesImpl service;

    @Override
    public final Object invoke() {
        // Case 0 and every other variant return the same expression, so the output depends only on
        // service.brand as read at call time.
        switch (this.variant) {
            case 0:
                return AnalyticsParamsBuilder.of(this.service.brand);
            default:
                return AnalyticsParamsBuilder.of(this.service.brand);
        }
    }

    public ServiceValueSupplier(BrandedServicesImpl brandedServicesImpl, int variant) {
        this.variant = variant;
        this.service = brandedServicesImpl;
    }
}
