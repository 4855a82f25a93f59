package ru.gardetra.sbis.business.business_decl.receipt

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Конфигурация фичи чека, поставляемая приложением.
 */
interface ReceiptFeatureConfiguration : Feature {

    /** Открывать ли чек на планшете в панели (иначе - в контейнере на весь экран). */
    val supportTabletPanel: Boolean

    /** Показывать чек без позиций (только итог), когда позиций нет. */
    val showNoPurchases: Boolean
        get() = false

    /** Анимировать изменения списка чека. */
    val withListAnimation: Boolean
        get() = false

    /** Пустая ячейка в конце дополнительных сведений, чтобы их можно было докрутить (телефон). */
    val withReceiptAdditionalScroll: Boolean
        get() = false

    /** Открывать карточку номенклатуры из панели позиции. */
    val withNomenclature: Boolean
        get() = false

    /** Открывать связанные чеки. */
    val withTiedReceipt: Boolean
        get() = false

    /** Показывать блок даты. */
    val withDateBlock: Boolean
        get() = true

    /** Всегда показывать копейки. */
    val withAlwaysShowKopecks: Boolean
        get() = false

    /** Открывать панель позиции по нажатию. */
    val withPanel: Boolean
        get() = true

    /** Раскрывать папки позиций при первом показе. */
    val openFolderByDefault: Boolean
        get() = false
}
