package ru.gardetra.sbis.main_screen.widget.viewmodel

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.main_screen.widget.interactor.MainScreenWidgetInteractor

/**
 * Вью-модель главного виджета; права пунктов меню проверяет через [interactor].
 */
internal class MainScreenWidgetViewModel(
    val interactor: MainScreenWidgetInteractor,
) : ViewModel()
