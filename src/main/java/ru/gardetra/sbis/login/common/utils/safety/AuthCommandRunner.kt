package ru.gardetra.sbis.login.common.utils.safety

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

/**
 * Персональная реализация [BaseCommandRunner] для задач авторизации.
 *
 * Очереди выполнения обрабатываются в жизненном цикле фрагмента, переданного в [manageBy].
 */
internal class AuthCommandRunner<FRAGMENT : Fragment>(
    attendant: LifecycleAttendant<FRAGMENT>
    ) : BaseCommandRunner<FRAGMENT>() {

    init {
        attendant.bind(::manageBy)
    }

    /**
     * Установка связи между жизненным циклом [FRAGMENT] и [AuthCommandRunner], работу с очередями.
     *
     * Если связь уже имеется, то операция пропускается.
     *
     * @param fragment фрагмент, для которого подключается персональная реализация
     */
    internal fun manageBy(fragment: FRAGMENT) {
        // Guards against adding a second observer when bind calls this again for an already
        // managed fragment.
        if (hasLifecycleHandler) return

        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                // Queued commands resume with the child fragment manager of this fragment.
                resume(fragment, fragment.childFragmentManager)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Removing the observer and resetting the flag lets a recreated fragment instance
                // be bound again.
                fragment.lifecycle.removeObserver(this)
                hasLifecycleHandler = false
            }
        })

        hasLifecycleHandler = true
    }
}
