/*
 * Builds the collection view model for ViewModelProvider from a lazy stub factory and a page size.
 * It ignores the requested class and always returns a CollectionViewModelImpl.
 */
package ru.gardetra.sbis.crud4.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.crud4.view.StubFactory

/**
 * Создаёт [CollectionViewModelImpl] с фабрикой заглушек [stubFactory] и размером порции [viewPostSize].
 */
class CollectionViewModelFactory(
    private val stubFactory: Lazy<StubFactory>,
    private val viewPostSize: Int
) : ViewModelProvider.Factory {

    /**
     * Type arguments are erased at runtime, so the placeholder arguments here are cast to the
     * caller's types where the model is fetched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CollectionViewModelImpl<Any, Nothing, Any, Any>(stubFactory, viewPostSize) as T
}
