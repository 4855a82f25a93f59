package ru.gardetra.sbis.design.selection.ui.single

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubContentProvider
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Зависимости экрана одиночного выбора, которые не кладутся в аргументы фрагмента: они живут во
 * [SingleSelectorViewModel] и переживают пересоздание фрагмента.
 */
internal class SingleSelectorDependencies(
    val listFactory: SingleSelectionListDependenciesFactory<Any?, SelectorItemModel, Any?, Any?>,
    val listener: SelectionListener<SelectorItemModel, FragmentActivity>,
    val cancelListener: SelectionCancelListener<FragmentActivity>,
    val emptyViewContentProvider: SelectorStubContentProvider
)
