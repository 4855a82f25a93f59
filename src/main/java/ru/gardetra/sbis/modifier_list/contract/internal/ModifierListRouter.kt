package ru.gardetra.sbis.modifier_list.contract.internal

import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.ModifierListFragmentResultData

/**
 * Роутер для подстановки номенклатур.
 */
internal interface ModifierListRouter {

    /** Вернуть выбранные модификаторы. */
    fun setFragmentResult()

    /**
     * Положить выбранные объекты в [resultData].
     */
    fun setFragmentResult(resultData: ModifierListFragmentResultData)

    /**
     * Запросить действие по кнопке назад,
     * или принудительно, вернувшись к предыдущему фрагменту или закрыв экран выбора номенклатур.
     */
    fun requestActivityBackPressed()
}
