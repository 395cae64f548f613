/*
 * Creates a fresh PublishSubject on every invoke, so each caller gets its own subject with no
 * shared subscribers.
 */
package com.global.videos.ui;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;

public final class PublishSubjectFactory implements Function0 {
    @Override
    public final Object invoke() {
        FullScreenExoPlayerFragment.Companion companion = FullScreenExoPlayerFragment.Companion;
        return PublishSubject.create();
    }
}
