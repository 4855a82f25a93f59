/*
 * Composite client key built from level, folder, client, contact and UI key, each optional.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class ClientCompositeKey(
    var level: Int? = null,
    var folder: Int? = null,
    var client: Int? = null,
    var contact: Int? = null,
    var uiKey: String? = null
)
