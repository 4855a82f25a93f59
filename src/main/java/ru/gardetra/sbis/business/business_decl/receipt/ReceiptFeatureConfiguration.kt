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
}
