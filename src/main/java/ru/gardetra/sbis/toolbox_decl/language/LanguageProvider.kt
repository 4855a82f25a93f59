package ru.gardetra.sbis.toolbox_decl.language

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Поставщик языка приложения; его реализует приложение с несколькими языками.
 */
interface LanguageProvider {

    /** Контекст с текущей локалью. */
    fun updateContext(context: Context): Context

    /** Экран смены языка. */
    fun createChangeLanguageFragment(withNavigation: Boolean): Fragment?

    /** Панель смены языка. */
    fun createPanelLanguageFragment(): Fragment?

    companion object {
        /** Поставщик языка приложения [context], если приложение его реализует. */
        fun get(context: Context): LanguageProvider? = context.applicationContext as? LanguageProvider
    }
}
