package ru.gardetra.sbis.common.util.finder

import androidx.lifecycle.ViewModel

/**
 * Поиск [ViewModel] и обработка найденной модели.
 *
 * @param key ключ, по которому сохранена viewModel в хранилище.
 * @param action действие, выполняемое над найденной моделью
 */
inline fun <reified T : ViewModel> HandlerFinderProvider.findViewModel(
    key: String? = null,
    action: (T) -> Unit
) {
    val finder = getFinder(DefaultViewModelFinder.Provider())
    val viewModel = finder.find<T>(key)
    // Only existing models are searched; nothing is created, and the action is skipped when none
    // is found.
    if (viewModel != null) {
        action.invoke(viewModel)
    }
}
