/*
 * A closed set of logo icon sources. Each variant resolves its Drawable from a Context when the
 * logo view asks for it, and DefaultIcon loads one fixed drawable resource.
 */
package ru.gardetra.sbis.design.logo.utils.icon

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R

/**
 * Иконка логотипа.
 */
sealed class SbisLogoIcon {

    /** Изображение иконки. */
    abstract fun getDrawable(context: Context): Drawable?

    /** Иконка логотипа по умолчанию. */
    class DefaultIcon : SbisLogoIcon() {
        // ContextCompat.getDrawable can return null, and the logo view then measures and draws no
        // icon.
        override fun getDrawable(context: Context): Drawable? =
            ContextCompat.getDrawable(context, R.drawable.design_logo_default_icon)
    }
}
