/*
 * Holds one certificate amount record: an integer id defaulting to zero, an optional UUID, an
 * amount and a deletion flag.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class CertificateAmount(
    var id: Int = 0,

    var uuid: UUID? = null,

    var amount: Double? = null,

    var isDeleted: Boolean? = null
)
