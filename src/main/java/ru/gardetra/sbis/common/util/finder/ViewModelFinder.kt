package ru.gardetra.sbis.common.util.finder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Интерфейс для поиска [ViewModel].
 */
interface ViewModelFinder {

    /**
     * Поиск viewModel.
     *
     * @param kClass тип искомой модели.
     * @param key ключ, по которому сохранена viewModel в хранилище находится. Default = null.
     * @return [T] когда [T] - найденная модель,
     *         null, когда [T] не найден.
     */
    @Suppress("DocumentationDeficiency")
    fun <T : ViewModel> find(kClass: KClass<T>, key: String? = null): T?

    /**
     * Поиск viewModel и создание её при необходимости.
     *
     * @param kClass тип искомой модели.
     * @param key ключ, по которому сохранена viewModel в хранилище находится. Default = null.
     * @param viewModelFactory фабрика для создания viewModel.
     * @return найденная или созданная модель [T].
     */
    @Suppress("DocumentationDeficiency")
    fun <T : ViewModel> findOrCreate(kClass: KClass<T>, key: String? = null, viewModelFactory: ViewModelProvider.Factory): T
}
