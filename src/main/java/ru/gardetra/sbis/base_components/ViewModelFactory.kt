/*
 * Hands ViewModelProvider whatever the injected provider yields, so the dependency graph decides
 * how VM is built.
 */
package ru.gardetra.sbis.base_components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Фабрика вью-модели [VM]: вью-модель создаёт [provider] из графа зависимостей.
 */
class ViewModelFactory<VM : ViewModel> @Inject constructor(
    private val provider: Provider<VM>
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so this factory should only be asked for VM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
