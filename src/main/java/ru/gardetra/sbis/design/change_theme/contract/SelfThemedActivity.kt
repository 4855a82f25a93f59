package ru.gardetra.sbis.design.change_theme.contract

import androidx.annotation.StyleRes

/**
 * Активность, которая сама задаёт себе тему: тема приложения к ней не применяется.
 */
interface SelfThemedActivity {

    /** Тема, которую активность задаёт себе при создании. */
    @StyleRes
    fun getThemeRes(): Int
}
