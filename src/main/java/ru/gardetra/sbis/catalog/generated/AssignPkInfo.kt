/*
 * Pairs a UUID with an old and a new Long id.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class AssignPkInfo(
	var uuid: UUID = UUID(0,0),
	var idOld: Long = 0,
	var idNew: Long = 0, 
)
