/*
 * Holds a marking license's optional date and number, both null by default.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class MarkingLicense (

	var date: Date? = null,

	var number: String? = null

)
