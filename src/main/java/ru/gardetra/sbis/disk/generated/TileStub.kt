package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Плитка-заглушка
 */
@Keep
data class TileStub(
	/**
	 * Позиция
	 */
	var pos: Long = 0L,
	/**
	 * Идентификатор каталога
	 */
	var catalogId: UUID? = null
)
