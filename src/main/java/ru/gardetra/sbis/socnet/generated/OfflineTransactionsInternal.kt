/*
 * Mutable record holding a string id and class name, an optional body and a short status, each
 * with a default value.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
internal data class OfflineTransactionsInternal(
        var id: String = "",
        var className: String = "",
        var body: String? = null,
        var status: Short = 0)
