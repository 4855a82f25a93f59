package ru.gardetra.sbis.common.util.finder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

/**
 * Поиск viewModel по конкретному типу.
 *
 * @param key ключ, по которому сохранена viewModel находится. Default = null.
 * @return когда [T] - найденная модель,
 *         null, когда [T] не найден.
 */
inline fun <reified T : ViewModel> ViewModelFinder.find(key: String? = null): T? {
    // A null key looks up T under the provider's default key, so a model stored under a custom key
    // is not found.
    return find(T::class, key)
}

/**
 * Поиск viewModel по конкретному типу и создание её при необходимости.
 *
 * @param key ключ, по которому сохранена viewModel находится. Default = null.
 * @param viewModelFactory фабрика для создания viewModel.
 * @return найденная или созданная модель [T].
 */
inline fun <reified T : ViewModel> ViewModelFinder.findOrCreate(key: String? = null, viewModelFactory: ViewModelProvider.Factory): T {
    return findOrCreate(T::class, key, viewModelFactory)
}

/**
 * Поиск viewModel по конкретному типу и создание её при необходимости.
 *
 * @param key ключ, по которому сохранена viewModel находится. Default = null.
 * @param initializer инициализация viewModel.
 * @return найденная или созданная модель [T].
 */
inline fun <reified T : ViewModel> ViewModelFinder.findOrCreate(key: String? = null, noinline initializer: (CreationExtras) -> T): T {
    // The initializer becomes a factory. It runs only when no model is found in parent fragments
    // or the activity, and this fragment's store has none under the key.
    return findOrCreate(
        kClass = T::class,
        key = key,
        viewModelFactory = ViewModelProvider.Factory.from(
            ViewModelInitializer(T::class.java, initializer)
        )
    )
}
