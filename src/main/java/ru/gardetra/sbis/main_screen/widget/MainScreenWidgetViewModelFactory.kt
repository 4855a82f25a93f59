/*
 * Creates the main widget view model and wires it to an interactor built from the widget's
 * permission checker.
 */
package ru.gardetra.sbis.main_screen.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.main_screen.widget.interactor.MainScreenWidgetInteractor
import ru.gardetra.sbis.main_screen.widget.viewmodel.MainScreenWidgetViewModel

/** Фабрика для создания вью-модели для главного виджета. */
internal class MainScreenWidgetViewModelFactory(private val widget: MainScreenWidget) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype, so a request for ViewModel itself yields a
        // MainScreenWidgetViewModel; unrelated classes throw.
        return if (modelClass.isAssignableFrom(MainScreenWidgetViewModel::class.java)) {
            MainScreenWidgetViewModel(MainScreenWidgetInteractor(widget.permissionChecker)) as T
        } else {
            throw IllegalArgumentException("Unknown $modelClass")
        }
    }

}
