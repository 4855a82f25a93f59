package ru.gardetra.sbis.design.selection.ui.factories

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubContentProvider
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.single.SingleSelectorDependencies
import ru.gardetra.sbis.design.selection.ui.single.SingleSelectorFragment
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat

/**
 * Фабрика экранов выбора.
 */
object SelectorFragmentFactory {

    /**
     * Экран выбора одного региона из списка с поиском.
     *
     * @param dependenciesFactory зависимости списка
     * @param listener получатель выбранного региона
     * @param cancelListener получатель отмены (кнопка в шапке)
     * @param strings строки экрана
     * @param counterFormat формат счётчика элемента
     * @param themeId тема экрана
     * @param isHeaderVisible показывать ли шапку с заголовком и отменой
     * @param minQueryLength минимальная длина строки поиска
     * @param emptyViewContentProvider заглушка, когда по запросу ничего не найдено
     */
    @Suppress("UNCHECKED_CAST")
    fun <SERVICE_RESULT, ITEM : SelectorItemModel, FILTER, ANCHOR, ACTIVITY : FragmentActivity> createSingleRegionSelector(
        dependenciesFactory: SingleSelectionListDependenciesFactory<SERVICE_RESULT, ITEM, FILTER, ANCHOR>,
        listener: SelectionListener<ITEM, ACTIVITY>,
        cancelListener: SelectionCancelListener<ACTIVITY>,
        strings: SelectorStrings,
        counterFormat: CounterFormat,
        @StyleRes themeId: Int,
        isHeaderVisible: Boolean,
        minQueryLength: Int,
        emptyViewContentProvider: SelectorStubContentProvider
    ): Fragment = SingleSelectorFragment.newInstance(
        dependencies = SingleSelectorDependencies(
            listFactory = dependenciesFactory as SingleSelectionListDependenciesFactory<Any?, SelectorItemModel, Any?, Any?>,
            listener = listener as SelectionListener<SelectorItemModel, FragmentActivity>,
            cancelListener = cancelListener as SelectionCancelListener<FragmentActivity>,
            emptyViewContentProvider = emptyViewContentProvider
        ),
        strings = strings,
        counterFormat = counterFormat,
        themeId = themeId,
        isHeaderVisible = isHeaderVisible,
        minQueryLength = minQueryLength
    )
}
