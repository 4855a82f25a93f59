package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Плитка
 */
@Keep
data class TileViewModel(
	/**
	 * Идентификатор
	 */
	var id: UUID,
	/**
	 * Режим плитки
	 */
	var size: TileSize = TileSize.EXTRA_SMALL,
	/**
	 * Данные по файлу
	 */
	var file: TileViewModelVariant = TileViewModelVariant()
)
