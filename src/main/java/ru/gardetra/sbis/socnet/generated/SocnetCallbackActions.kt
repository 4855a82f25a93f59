/*
 * Groups callback action names as compile-time string constants; an instance holds only a nullable
 * Unit.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class SocnetCallbackActions(

    public val dummy: Unit? = null
) {
    
    companion object {
        
        const val ADD: String = "Add"
        const val DELETE2: String = "Delete"
        const val UPDATE: String = "Update"
        const val UPDATE_BYPASS: String = "UpdateBypass"
    }
}
