package ru.gardetra.sbis.mvvm.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Выполняет команды над фрагментом [FRAGMENT], только пока он активен: команды, пришедшие
 * на паузе, копятся и выполняются при возобновлении.
 */
abstract class BaseCommandRunner<FRAGMENT : Fragment> {

    /** Подключена ли обработка жизненного цикла фрагмента. */
    protected var hasLifecycleHandler = false

    private val pending = ArrayDeque<(FRAGMENT, FragmentManager) -> Unit>()
    private var target: Pair<FRAGMENT, FragmentManager>? = null

    /** Выполнить [command] сейчас или, если фрагмент не активен, при его возобновлении. */
    fun runCommandSticky(command: (FRAGMENT, FragmentManager) -> Unit) {
        val current = target
        if (current != null) command(current.first, current.second) else pending.addLast(command)
    }

    /** Фрагмент ушёл на паузу: команды копятся. */
    protected fun pause() {
        target = null
    }

    /** Фрагмент [fragment] возобновлён: выполнить накопленные команды с [fragmentManager]. */
    protected fun resume(fragment: FRAGMENT, fragmentManager: FragmentManager) {
        target = fragment to fragmentManager
        while (pending.isNotEmpty() && target != null) {
            pending.removeFirst().invoke(fragment, fragmentManager)
        }
    }
}
