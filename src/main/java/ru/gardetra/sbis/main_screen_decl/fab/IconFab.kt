package ru.gardetra.sbis.main_screen_decl.fab

import android.graphics.drawable.Drawable
import android.view.View
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle

/**
 * Плавающая кнопка действия главного экрана с иконкой.
 *
 * @param icon иконка кнопки
 * @param buttonStyle стиль кнопки
 * @param accessibilityText текст кнопки для доступности
 * @param onClickListener обработчик нажатия
 */
class IconFab(
    val icon: Drawable,
    val buttonStyle: SbisButtonStyle,
    val accessibilityText: String,
    val onClickListener: (View) -> Unit,
)
