/*
 * Holds one location fix that Gson reads and writes under the single-letter JSON keys a to h. The
 * fix has coordinates, accuracy, provider, speed, altitude, time and a validity flag. A shared
 * sentinel, marked invalid, stands in for a missing fix.
 */
package com.global.guacamole.data.location

import com.google.gson.annotations.SerializedName

//TODO::NULL SAFETY IN GSON PARSING NOT GUARANTEED. DO NULL CHECK VIA HIDDEN METHODS. DO NOT MAKE THIS CLS NULL SAFE
data class ObfuscatedLocation(@SerializedName("a")
                              val obfuscatedLatitude: Double,
                              @SerializedName("b")
                              val obfuscatedLongitude: Double,
                              @SerializedName("c")
                              val obfuscatedAccuracy: Float,
                              @SerializedName("d")
                              val obfuscatedProvider: String,
                              @SerializedName("e")
                              val obfuscatedSpeed: Float,
                              @SerializedName("f")
                              val obfuscatedAltitude: Double,
                              @SerializedName("g")
                              val obfuscatedTime: Long,
                              @SerializedName("h")
                              val obfuscatedValid: Boolean = true){
    companion object {
        private val INVALID_LOCATION= ObfuscatedLocation(0.0, 0.0, 0.0f, "", 0.0f, 0.0, 0L, false)
        val OBFUSCATED_INVALID_LOCATION=INVALID_LOCATION
    }

    /**
     * Gson fills fields reflectively, bypassing Kotlin's non-null checks, so JSON lacking key d
     * can leave the provider null. The null comparison catches that, and any exception during the
     * check also returns false.
     */
    fun isValidForObfuscationMigration():Boolean{
        return try {
            obfuscatedProvider!=null;
        }catch (e:Exception){
            false
        }
    }

}
