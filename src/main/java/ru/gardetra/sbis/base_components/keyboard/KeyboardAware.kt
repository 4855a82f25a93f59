package ru.gardetra.sbis.base_components.keyboard

/**
 * Экран, который следит за клавиатурой через [keyboardDetector].
 */
interface KeyboardAware
