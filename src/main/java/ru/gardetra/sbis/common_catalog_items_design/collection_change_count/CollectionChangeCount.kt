package ru.gardetra.sbis.common_catalog_items_design.collection_change_count

import java.math.BigDecimal

/**
 * Данные для отображения в [CollectionChangeCountView].
 */
data class CollectionChangeCount(
    /** Цена, которая отображается внутри кнопки. */
    val price: BigDecimal = BigDecimal.ZERO,

    /** Строковый символ (или строка символов), из которых формируется валютный знак, с которым отображается цена. */
    val currencySign: String = "",

    /** Количество выбранных товаров. */
    val count: String = "",

    /**
     * Признак, отображается ли иконка добавления.
     *
     * Значение по умолчанию: true.
     */
    val addButtonVisible: Boolean = true,

    /**
     * Признак, активирована ли иконка добавления (меняется цвет).
     *
     * Значение по умолчанию: false.
     */
    val addButtonActivated: Boolean = false,

    /** Обработчик нажатия на область кнопки плюс ([CollectionChangeCountView]). */
    val onAddButtonClick: () -> Unit = {},

    /**
     * Признак, отображается ли иконка удаления.
     *
     * Значение по умолчанию: true.
     */
    val removeButtonVisible: Boolean = true,

    /** Обработчик нажатия на область кнопки минус ([CollectionChangeCountView]). */
    val onRemoveButtonClick: () -> Unit = {},

    /**
     * Признак светлого цвета текста количества внутри [CollectionChangeCountView].
     *
     * Значение по умолчанию: false.
     */
    val isLightCount: Boolean = false,

    /**
     * Признак отображения цены на фоне.
     *
     * Значение по умолчанию: false.
     */
    val priceWithBackground: Boolean = false
)
