/*
 * Supplies a new BehaviorSubject seeded with an empty string, so each subscriber gets that value
 * at once until another is pushed.
 */
package com.global.myradio.models;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;

public final class MyRadioHashSubjectFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BehaviorSubject.createDefault("");
    }
}
