/*
 * Combines a time interval with its weekday flags; either part may be null.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class CertificateVisitTime(var time: CertificateTimeInterval? = null,
var weekdays: CertificateDaysOfWeek? = null)
