package ru.gardetra.sbis.design.view.input.text.utils.model

/**
 * Представляет тип значков справа в многострочном поле ввода.
 */
sealed interface MultilineRightAccessory
