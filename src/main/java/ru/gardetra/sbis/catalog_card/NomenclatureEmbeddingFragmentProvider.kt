package ru.gardetra.sbis.catalog_card

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт, позволяющий получить фрагмент для отображения данных об остатках номенклатуры.
 */
interface NomenclatureEmbeddingFragmentProvider : Feature {

    /**
     * Метод получения фрагмента для нижней панели остатков по номенклатуре. Для использования его с [FragmentContainerView]
     *
     * @param nomenclatureId - ид номенклатуры
     * @param swipeBackEnable - ставим в true, если это используется в отдельном фрагменте и он им вызван.
     * Ставим в false, если используем в виде вьюхи в хосте с использованием [FragmentContainerView]
     *
     * @return Фрагмент
     */
    fun getFragmentForBottomPanel(
        nomenclatureId: Long,
        swipeBackEnable: Boolean = false,
    ): Fragment

    /**
     * Получить идентификатор фрагмента остатка по номенклатуре, который помогает осуществлять поиск фрагмента
     * по менеджеру фрагментов
     *
     * @return идентификатор фрагмента
     */
    fun getName(): String

    /**
     * Получить актуальное состояние ограничений на просмотр нижнего блока остатков по номенклатуре
     * @return true - если просмотр остатков ограничен
     */
    fun checkBalanceRights(): Boolean = false

}
