/*
 * A Func1 with no state, shared through one static instance, that casts its input to
 * FeatureListDTO and returns that object's getSocial value.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.FeatureListDTO;

import rx.functions.Func1;

final class FeatureListSocial implements Func1 {
    private final static FeatureListSocial instance = new FeatureListSocial();

    private FeatureListSocial() {}

    public static Func1 create() { return instance; }

    @Override public Object call(Object featureList) {
        return ((FeatureListDTO)featureList).getSocial();
    }
}
