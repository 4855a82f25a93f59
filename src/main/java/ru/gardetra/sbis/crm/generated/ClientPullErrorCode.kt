/*
 * Names the integers 500, 501 and 403 as error code constants on a data-less holder class.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import kotlin.Unit

@Keep
data class ClientPullErrorCode(
    val dummy: Unit? = null
) {
    companion object {
        const val GENERAL_ERROR : Int = 500
        const val NETWORK_ERROR : Int = 501
        const val FORBIDEN_ERROR : Int = 403
        
    }
}
