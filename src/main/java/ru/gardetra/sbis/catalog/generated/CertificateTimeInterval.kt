/*
 * Holds a nullable begin and end pair of Long values, both null by default.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class CertificateTimeInterval(var begin: Long? = null,
var  end: Long? = null)
