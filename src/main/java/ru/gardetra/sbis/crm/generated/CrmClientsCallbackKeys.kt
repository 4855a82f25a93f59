/*
 * Callback keys as compile-time string constants; the nullable Unit dummy exists only because a
 * data class needs at least one constructor property.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class CrmClientsCallbackKeys (

    val dummy:Unit? = null

) {
    companion object {
        const val ANCHOR: String = "Anchor"
        const val CLIENT_ID: String = "ClientId"
        const val ERROR_CODE: String = "ErrorCode"
        const val ERROR_MSG: String = "ErrorMsg"
        const val HAS_MORE: String = "HasMore"
        const val NEW_CLIENT_ID: String = "NewClientId"
        const val PARENT_ID: String = "ParentId"
        const val PULL_STRATEGY: String = "PullStrategy"
        /**
         * The value reads IdRoot, not RootId, so match on the string itself.
         */
        const val ROOT_ID: String = "IdRoot"
        const val UUIDS: String = "Uuids"
    }
}
