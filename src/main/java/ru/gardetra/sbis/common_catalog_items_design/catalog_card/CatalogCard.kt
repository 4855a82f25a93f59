package ru.gardetra.sbis.common_catalog_items_design.catalog_card

import androidx.annotation.DimenRes
import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCount

/**
 * Данные карточки позиции каталога.
 *
 * @property title       название позиции
 * @property style       размеры и отступы карточки
 * @property subtitle    подпись под названием (длительность или единица измерения)
 * @property imageUri    ссылка на изображение позиции
 * @property changeCount кнопка цены и изменения количества
 */
data class CatalogCard(
    val title: String,
    val style: CatalogCardStyle,
    val subtitle: String,
    val imageUri: String?,
    val changeCount: CollectionChangeCount
)

/**
 * Размеры и отступы карточки позиции каталога.
 *
 * @property minSize                  минимальная ширина карточки
 * @property size                     высота карточки
 * @property imageWidth               ширина изображения, px
 * @property defaultPadding           отступы названия и подписи
 * @property buttonPadding            отступы кнопки с ценой
 * @property valueWithQuantityPadding отступы кнопки, когда выбрано количество
 */
data class CatalogCardStyle(
    val minSize: CatalogCardSize.MinSizeRes,
    val size: CatalogCardSize.SizeRes,
    val imageWidth: Int,
    val defaultPadding: CatalogCardPadding,
    val buttonPadding: CatalogCardPadding,
    val valueWithQuantityPadding: CatalogCardPadding
)

/**
 * Размер карточки из ресурса.
 */
sealed interface CatalogCardSize {

    /** Ресурс размера. */
    val res: Int

    /** Минимальная ширина карточки. */
    data class MinSizeRes(@DimenRes override val res: Int) : CatalogCardSize

    /** Высота карточки. */
    data class SizeRes(@DimenRes override val res: Int) : CatalogCardSize
}

/**
 * Отступы элемента карточки, px.
 */
data class CatalogCardPadding(
    val start: Int = 0,
    val top: Int = 0,
    val end: Int = 0,
    val bottom: Int = 0
)

/**
 * Одинаковые отступы [padding] со всех сторон.
 */
fun getCatalogCardPadding(padding: Int): CatalogCardPadding = CatalogCardPadding(padding, padding, padding, padding)
