/*
 * Holds a location's latitude, longitude and name as strings, mapped by Gson to JSON keys a, b and
 * c. The companion exposes an invalid-location sentinel.
 */
package com.global.guacamole.data.location

import com.google.gson.annotations.SerializedName

data class ObfuscatedLocationData(@SerializedName("a")
                                  val obfuscatedLatitude: String,
                                  @SerializedName("b")
                                  val obfuscatedLongitude: String,
                                  @SerializedName("c")
                                  val obfuscatedLocationName: String){


    companion object {
        private val INVALID_LOCATION: ObfuscatedLocationData = ObfuscatedLocationData("0.0", "0.0", "" )
        val OBFUSCATED_INVALID_LOCATION=INVALID_LOCATION
    }

    /**
     * Returns false when Gson has left the latitude null despite its non-null type, or when the
     * check throws. Only the latitude is inspected.
     */
    fun isValidForObfuscationMigration():Boolean{
        return try {
            obfuscatedLatitude!=null;
        }catch (e:Exception){
            false
        }
    }

}
