/*
 * Holds a single Boolean field that defaults to false.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
data class ClientCardAnchor(
    var notUsed: Boolean = false
)
