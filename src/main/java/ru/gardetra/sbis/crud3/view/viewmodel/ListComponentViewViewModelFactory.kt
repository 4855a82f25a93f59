/*
 * A ViewModelProvider factory that ignores the requested class and builds a new
 * ListComponentViewViewModelImpl around a ComponentViewModel obtained by calling the supplied
 * lambda on each create.
 */
package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.list.view.item.Item

/**
 * Фабрика для создания [ListComponentViewViewModelImpl]
 *
 * @param creatorComponentViewModel лямбда создания [ComponentViewModel]
 */
@AnyThread
class ListComponentViewViewModelFactory<FILTER, SOURCE_ITEM> constructor(
    private val creatorComponentViewModel: () -> ComponentViewModel<ItemWithSection<Item<*, *>>, FILTER, SOURCE_ITEM>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because T is erased, this cast is not checked here.
        return ListComponentViewViewModelImpl(creatorComponentViewModel()) as T
    }

}
