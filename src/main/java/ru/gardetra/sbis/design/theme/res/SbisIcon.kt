package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.graphics.Typeface
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * Иконка шрифта: символ и шрифт, в котором он нарисован.
 */
sealed interface SbisIcon : SbisString {

    /** Шрифт иконки. */
    fun getTypeface(context: Context): Typeface?

    /** Иконка навигации. */
    data class Navigation(val icon: SbisNavigationIcons.Icon) : SbisIcon {
        override fun getTypeface(context: Context): Typeface? = TypefaceManager.getNavigationIconTypeface(context)
        override fun getCharSequence(context: Context): CharSequence = icon.character.toString()
    }
}
