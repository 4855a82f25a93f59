package ru.gardetra.showcase.appcommon.ui.hostviewmodel

import androidx.lifecycle.ViewModel

/**
 * Общая модель экрана карты заведений и его карточки заведения.
 */
class CompanyMapCardHostViewModel : ViewModel()
