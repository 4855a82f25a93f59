package ru.gardetra.sbis.design.navigation.view.model

/**
 * Данные хедера навигационного меню.
 */
sealed class NavigationHeaderData {

    /** Хедер с логотипом. */
    object LogoData : NavigationHeaderData()
}
