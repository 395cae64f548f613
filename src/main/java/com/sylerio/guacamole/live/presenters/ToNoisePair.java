/*
 * Stateless Rx combiner that packs a Mapper and a MakeSomeNoiseDTO, in that order, into a kotlin
 * Pair; the casts fail if the two arguments arrive swapped.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.MakeSomeNoiseDTO;
import com.global.guacamole.types.Mapper;

import kotlin.Pair;

import rx.functions.Func2;

final class ToNoisePair implements Func2 {
    private static final ToNoisePair ourInstance = new ToNoisePair();
    private ToNoisePair() {}
    public static Func2 lambdaFactory$() { return ourInstance; }

    @Override
    public Object call(final Object o, final Object o2) {
        return new Pair<>((Mapper) o, (MakeSomeNoiseDTO) o2);
    }
}
