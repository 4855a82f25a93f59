package ru.gardetra.sbis.settings_screen_decl

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Навигация экрана настроек, которую даёт экран, встроивший настройки. */
interface SettingsScreenDelegate {

    /** Закрыть открытый поверх настроек экран. */
    fun popBackStack()

    /** Открыть активити по интенту из [getIntent]. */
    fun startActivityWithIntent(getIntent: (Context) -> Intent)

    /** Открыть фрагмент из [getFragment] поверх настроек. */
    fun showFragment(getFragment: (Context) -> Fragment)
}

/** То, что экран настроек даёт своим пунктам: навигация и действия в его контексте. */
interface Delegate : SettingsScreenDelegate {

    /** Выполнить [action] с контекстом экрана. */
    fun runCustomActionWithContext(action: (Context) -> Unit)

    /** Выполнить [action] с менеджером дочерних фрагментов экрана (диалоги, панели). */
    fun runCustomActionWithChildFragmentManager(action: (FragmentManager) -> Unit)

    /** Показать короткое сообщение. */
    fun showToast(@StringRes messageRes: Int)
}
