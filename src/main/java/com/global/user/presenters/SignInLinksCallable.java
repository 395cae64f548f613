/*
 * Builds link state from the sign-in links in the global config features. Type 0 feeds the terms,
 * privacy and why-to-register links to CreateAccountTabReducers, and every other type feeds only
 * the why-to-register link to TooltipsReducers.
 */
package com.global.user.presenters;

import com.global.corecontracts.configuration.GlobalConfigInteractor;
import com.global.guacamole.data.signin.SignInLinksDTO;

import java.util.concurrent.Callable;

public final class SignInLinksCallable implements Callable<Object> {
    public final int type;
    public final GlobalConfigInteractor uspService;

    public SignInLinksCallable(GlobalConfigInteractor globalConfigInteractor, int type) {
        this.type = type;
        this.uspService = globalConfigInteractor;
    }

    @Override
    public final Object call() {
        int n = this.type;
        if (n == 0) {
            // Config is read afresh on each call, so the result reflects the features as they are
            // when call runs.
            SignInLinksDTO links = this.uspService.getFeatures().getSignIn().getLinks();
            return CreateAccountTabReducers.INSTANCE.linksReducer(links.getTermsConditionsLink(), links.getPrivacyPolicyLink(), links.getWhyToRegisterLink());
        }
        SignInLinksDTO links = this.uspService.getFeatures().getSignIn().getLinks();
        return TooltipsReducers.INSTANCE.linksReducer(links.getWhyToRegisterLink());
    }
}
