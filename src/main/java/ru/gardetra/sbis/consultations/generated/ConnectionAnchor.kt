package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Определяет начальную позицию элементов на странице, из которой начнет заполняться список.
 */
@Keep
data class ConnectionAnchor(
	var id: UUID,
	var groupType: Short
) {
}
