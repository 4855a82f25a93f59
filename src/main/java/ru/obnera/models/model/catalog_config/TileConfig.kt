package ru.obnera.models.model.catalog_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Отображение плиток каталога: папок, папок внутри списка и товаров, и навигация по каталогу.
 */
@Parcelize
data class TileConfig(
    val folder: NodeLeafDisplayConfig,
    val listInternalFolder: NodeLeafDisplayConfig,
    val product: NodeLeafDisplayConfig,
    val navigationMode: NavigationModeType,
    val navigationScheme: NavigationSchemeType
) : Parcelable

/**
 * Узел каталога [itemId] с собственной настройкой отображения [configId].
 */
@Parcelize
data class DisplayConfigNodeModel(
    val configId: Long,
    val itemId: Long,
    val timestamp: Long
) : Parcelable
