package ru.gardetra.sbis.design.navigation.view.model

/**
 * Метка элемента навигации, показываемая рядом с его названием.
 */
data class NavigationItemLabel(val text: String)
