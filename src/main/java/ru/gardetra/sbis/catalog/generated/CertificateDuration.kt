/*
 * Describes a certificate's length and start; every field is nullable and null unless set.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class CertificateDuration(
    var duration: Int? = null,
    var timeMode: CertificateDurationTimeMode? = null,
    var startMode: CertificateStartMode? = null,
    var validUntilDate: String? = null)
