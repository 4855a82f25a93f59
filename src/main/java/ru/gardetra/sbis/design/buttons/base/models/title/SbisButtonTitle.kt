package ru.gardetra.sbis.design.buttons.base.models.title

/**
 * Заголовок кнопки.
 *
 * @property text текст
 * @property size размер шрифта; null - по размеру кнопки
 */
data class SbisButtonTitle(
    val text: CharSequence?,
    val size: SbisButtonTitleSize? = null
)
