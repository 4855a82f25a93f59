/*
 * Mutable recipient record with a name that defaults to empty text and an optional message.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class Recipient(
    var name: String = "",
    var message: String? = null,
)
