/*
 * Query for list and refresh: record type, optional ids and a billing flag.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
data class UserExtFilter (
    var type: UserExtType = UserExtType.ALL,
    var id: Long? = null,
    var userId: Long? = null,
    var withBilling: Boolean = false) {
}
