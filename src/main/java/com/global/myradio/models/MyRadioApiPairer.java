/*
 * Merges two values for an Rx BiFunction, either packing both into an Android Pair or keeping only
 * the second, depending on the type chosen at construction.
 */
package com.global.myradio.models;

import android.util.Pair;

import io.reactivex.rxjava3.functions.BiFunction;

public final class MyRadioApiPairer implements BiFunction {
    // Selects which of the combined functions this instance performs.
    public final int type;

    public MyRadioApiPairer(int type) {
        this.type = type;
    }

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public final Object apply(Object first, Object second) {
        switch (this.type) {
            case 0:
                // The first value goes to Pair.first and the second to Pair.second.
                return new Pair(first, second);
            default:
                // Every type other than 0 drops the first value.
                return second;
        }
    }
}
