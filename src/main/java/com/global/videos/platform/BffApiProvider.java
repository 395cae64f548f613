/*
 * Supplies a network API object on demand: the which value fixed at construction makes invoke ask
 * the shared BffApiFactory for a VideosApi when it is 0 and for a BrandHubApi otherwise.
 */
package com.global.videos.platform;

import com.global.guacamole.data.bff.brandhub.BrandHubApi;
import com.global.guacamole.data.bff.config.BffApiFactory;
import com.global.guacamole.data.bff.videos.VideosApi;

import kotlin.jvm.functions.Function0;

public final class BffApiProvider implements Function0 {
    public final BffApiFactory factory;
    public final int which;

    public BffApiProvider(BffApiFactory bffApiFactory, int which) {
        this.which = which;
        this.factory = bffApiFactory;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return (VideosApi) this.factory.create(VideosApi.class);
            // Every which value other than 0, negatives included, lands here.
            default:
                return (BrandHubApi) this.factory.create(BrandHubApi.class);
        }
    }
}
