/*
 * Pairs a freezing type with an enabled flag; both default to null.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class CertificateFreezing(
    var freezingType: CertificateFreezingType? = null,
    var freezingEnabled: Boolean? = null)
