/*
 * Capitalised text constants "True" and "False", in the same Unit-only data class shape as the
 * other callback constant holders.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class SocnetCallbackEventFieldValue(

    public val dummy: Unit? = null
) {
    
    companion object {
        
        const val VALUE_FALSE: String = "False"
        const val VALUE_TRUE: String = "True"
    }
}
