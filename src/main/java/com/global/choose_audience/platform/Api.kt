/*
 * Gives access to the audience-management API built by a BffApiFactory.
 */
package com.global.choose_audience.platform

import com.global.guacamole.data.bff.config.BffApiFactory

interface Api {

    val manageAudienceApi: ManageAudienceApi

    class Impl(bffApiFactory: BffApiFactory) : Api {

        /**
         * Built once, on first access.
         */
        override val manageAudienceApi: ManageAudienceApi by lazy { bffApiFactory.createApi() }

    }
}
