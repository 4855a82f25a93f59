/*
 * Restyles an SbisButtonGroup through two public entry points, for a double or a triple group.
 * Both go through applyEdoStyle, which first sets the group background to BackgroundColor.DEFAULT
 * and then walks buttons. Each button that isMainButton marks gets the primary style and a filled
 * or contrast background, and every other button gets the default style with an in-group or
 * transparent background. The double variant then raises the whole group to Elevation.L, while the
 * triple variant sets that elevation per button instead.
 */
package ru.gardetra.sbis.design.buttons.group.utils

import android.content.res.ColorStateList
import android.view.View
import ru.gardetra.sbis.design.buttons.SbisButtonGroup
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.button.api.SbisButtonApi
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonApi
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Elevation

/**
 * Функция, применяющая кастомный стиль для двойной кнопки
 */
fun SbisButtonGroup.applyEdoDoubleStyle() {
    applyEdoStyle()
    // Set on the group view after every button is restyled, so buttons keep their own elevation.
    elevation = edoButtonElevation.getDimen(context)
}

/**
 * Функция, применяющая кастомный стиль для тройной кнопки
 */
fun SbisButtonGroup.applyEdoTripleStyle() {
    applyEdoStyle {
        // Non-main buttons are set to 0f explicitly, which clears any elevation they had before.
        it.elevation = if (isMainButton(it)) edoButtonElevation.getDimen(context) else 0f
    }
}

/**
 * Функция, применяющая основной кастомный стиль для кнопки объединенной группы
 */
private fun SbisButtonGroup.applyEdoStyle(everyButton: (button: View) -> Unit = {}) {
    updateBackgroundColors(ColorStateList.valueOf(BackgroundColor.DEFAULT.getValue(context)))
    buttons.forEach {
        it.updateGroupStyle(isMainButton = isMainButton(it))
        // Runs after the button's style is updated; the default callback does nothing.
        everyButton(it)
    }
}

/**
 * Конкретный ElevationDimen для кнопок
 */
private val edoButtonElevation = Elevation.L

/**
 * Only the main button gets the Contrast background; every other button is drawn as InGroup.
 */
private fun SbisButtonApi.setDefaultButtonBackgroundType(isMainButton: Boolean) {
    backgroundType =
        if (isMainButton) SbisButtonBackground.Contrast else SbisButtonBackground.InGroup
}

private fun SbisRoundButtonApi.setRoundButtonBackgroundType(isMainButton: Boolean) {
    type = if (isMainButton) SbisRoundButtonType.Filled else SbisRoundButtonType.Transparent
}

/**
 * Обновляет параметры кнопки в зависимости от того, главная ли она в группе.
 *
 * @param isMainButton - является ли главной кнопкой.
 */
private fun AbstractSbisButton<*, *>.updateGroupStyle(isMainButton: Boolean) {
    style = if (isMainButton) primaryButtonStyle else defaultButtonStyle
    // Style is set for every button, but the background type changes only for these two APIs;
    // other button kinds keep theirs.
    when (this) {
        is SbisButtonApi -> setDefaultButtonBackgroundType(isMainButton)
        is SbisRoundButtonApi -> setRoundButtonBackgroundType(isMainButton)
    }
}
