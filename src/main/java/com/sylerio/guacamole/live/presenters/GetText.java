/*
 * Stateless RxJava mapper from a SocialDTO to its text; lambdaFactory$ returns one shared instance
 * because there is nothing to capture.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialDTO;

import rx.functions.Func1;

final class GetText implements Func1 {
    private static final GetText ourInstance = new GetText();
    private GetText() {}
    public static Func1 lambdaFactory$() { return ourInstance; }

    @Override
    public Object call(final Object o) {
        return ((SocialDTO) o).getText();
    }
}
