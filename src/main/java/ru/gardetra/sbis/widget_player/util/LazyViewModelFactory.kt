/*
 * Adapts a lambda to ViewModelProvider.Factory, so the model is built only when the provider asks
 * for one.
 */
package ru.gardetra.sbis.widget_player.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика моделей с отложенной инициализацией.
 */
internal class LazyViewModelFactory(private val factory: () -> ViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so callers must request the class the lambda actually builds.
        return factory() as T
    }

}
