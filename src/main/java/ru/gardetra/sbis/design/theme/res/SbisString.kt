package ru.gardetra.sbis.design.theme.res

import android.content.Context

/**
 * Строка, которая получает текст в контексте: значение, ресурс, иконка.
 */
interface SbisString {

    /** Текст в контексте [context]. */
    fun getCharSequence(context: Context): CharSequence

    /** Текст в контексте [context] строкой. */
    fun getString(context: Context): String = getCharSequence(context).toString()
}
