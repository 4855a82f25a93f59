package ru.gardetra.sbis.design.selection.ui.factories

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.SingleSelectorFragment
import ru.gardetra.sbis.design.selection.ui.SingleSelectorSetup
import ru.gardetra.sbis.design.selection.ui.contract.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubContentProvider
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat

/**
 * Фабрика экранов выбора.
 */
object SelectorFragmentFactory {

    /**
     * Экран выбора одного региона из списка [dependenciesFactory] с поиском.
     *
     * @param listener получает выбранный регион
     * @param cancelListener получает отмену выбора (кнопка "назад")
     * @param counterFormat формат счётчика региона
     * @param themeId тема экрана, 0 - тема родителя
     * @param isHeaderVisible показывать ли заголовок [SelectorStrings.titleResId]
     * @param minQueryLength минимальная длина строки поиска, с которой начинается поиск
     * @param emptyViewContentProvider заглушка пустого списка
     */
    fun <DATA, ITEM : SelectorItemModel, FILTER, ANCHOR, ACTIVITY : FragmentActivity> createSingleRegionSelector(
        dependenciesFactory: SingleSelectionListDependenciesFactory<DATA, ITEM, FILTER, ANCHOR>,
        listener: SelectionListener<ITEM, ACTIVITY>,
        cancelListener: SelectionCancelListener<ACTIVITY>? = null,
        strings: SelectorStrings = SelectorStrings(),
        counterFormat: CounterFormat = CounterFormat.DEFAULT,
        @StyleRes themeId: Int = 0,
        isHeaderVisible: Boolean = true,
        minQueryLength: Int = 0,
        emptyViewContentProvider: SelectorStubContentProvider? = null
    ): Fragment = SingleSelectorFragment.newInstance(
        SingleSelectorSetup(dependenciesFactory, listener, cancelListener, emptyViewContentProvider),
        strings,
        counterFormat,
        themeId,
        isHeaderVisible,
        minQueryLength
    )
}
