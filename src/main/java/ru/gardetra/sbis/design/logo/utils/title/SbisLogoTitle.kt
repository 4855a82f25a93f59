package ru.gardetra.sbis.design.logo.utils.title

import android.content.Context

/**
 * Название рядом с иконкой логотипа.
 */
sealed class SbisLogoTitle {

    /** Текст названия. */
    abstract fun getText(context: Context): CharSequence

    /** Название по умолчанию: название приложения. */
    class DefaultSabyName : SbisLogoTitle() {
        override fun getText(context: Context): CharSequence =
            context.applicationInfo.loadLabel(context.packageManager)
    }
}
