/*
 * Serializable audience record; id and name map to same-named serialized keys.
 */
package com.global.choose_audience.platform

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AudiencesDTO(

    @SerialName("id")
    val id: String,

    @SerialName("name")
    val name: String
)
