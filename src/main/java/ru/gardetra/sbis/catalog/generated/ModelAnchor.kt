/*
 * Carries one original identifier, which is zero when none is given.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class ModelAnchor (

	var originalId: Long = 0

)
