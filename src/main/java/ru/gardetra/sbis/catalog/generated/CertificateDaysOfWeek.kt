/*
 * Holds one mutable flag per weekday; each defaults to false, so a fresh instance has no day set.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class CertificateDaysOfWeek(var monday: Boolean = false,
var tuesday: Boolean = false,
var wednesday: Boolean = false,
var thursday: Boolean = false,
var friday: Boolean = false,
var saturday: Boolean = false,
var sunday: Boolean = false)
