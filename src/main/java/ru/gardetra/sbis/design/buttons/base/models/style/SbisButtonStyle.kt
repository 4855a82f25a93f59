package ru.gardetra.sbis.design.buttons.base.models.style

import android.content.Context
import java.io.Serializable

/**
 * Стиль кнопки: цвета фона и содержимого.
 */
abstract class SbisButtonStyle : Serializable {

    /** Цвета кнопки вида [kind] в контексте [context]. */
    internal abstract fun getColors(context: Context, kind: SbisButtonKind): SbisButtonColors

    /** Цвет иконки, заменяющий цвет содержимого, если задан. */
    internal open val iconStyle: SbisButtonIconStyle? = null
}
