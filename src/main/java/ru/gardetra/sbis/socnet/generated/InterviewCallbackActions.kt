/*
 * Names two callback action strings, "Outdated" and "Update"; instances carry only a nullable Unit
 * field.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import kotlin.Unit

@Keep
data class InterviewCallbackActions(
		val dummy: Unit? = null
) {
	companion object {
		const val OUTDATED = "Outdated"
		const val UPDATE = "Update"
	}
}
