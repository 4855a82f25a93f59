package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Статусы публикации.
 */
@Keep
data class SalePublicationState
/**
 * Создать объект [SalePublicationState]
 *
 * @param isPublished Состояние публикации в интернет-каталоге
 * @param isSelling Ветка моего дерева в статусе On sale
 * @param state Возможные варианты перед которыми выставить статус смены состояния
 * @param folderState Возможные варианты перед которыми выставить статус публикации для узла и ноды
 */
constructor(
    /** Состояние публикации в интернет-каталоге */
    var isPublished: Boolean = false,
    /** Ветка моего дерева в статусе On sale */
    var isSelling: Boolean = false,
    /** Возможные варианты перед которыми выставить статус смены состояния */
    var state: SetSalePublicationState = SetSalePublicationState.SET_ON_SALE,
    /** Возможные варианты перед которыми выставить статус публикации для узла и ноды */
    var folderState: SetSalePublicationState? = null
)
