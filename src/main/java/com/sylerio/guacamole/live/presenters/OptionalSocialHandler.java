/*
 * A Func1 that keeps one LiveRadioPresenter and, for each Optional it receives, returns the result
 * of the static handleSocialOptional called with that presenter and the Optional.
 */
package com.sylerio.guacamole.live.presenters;

import java8.util.Optional;

import rx.functions.Func1;

final class OptionalSocialHandler implements rx.functions.Func1 {
    private final LiveRadioPresenter presenter;

    private OptionalSocialHandler(LiveRadioPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(LiveRadioPresenter presenter) { return new OptionalSocialHandler(presenter); }

    @Override public Object call(Object optionalDto) {
        return LiveRadioPresenter.handleSocialOptional(presenter, (Optional)optionalDto);
    }
}
