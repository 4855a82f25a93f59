package ru.gardetra.sbis.login.common.utils.safety

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner

/**
 * Выполняет команды навигации над [fragment], пока он на экране; команды, пришедшие на паузе,
 * ждут следующего onResume и выполняются с его дочерним менеджером фрагментов.
 */
class FragmentCommandRunner<FRAGMENT : Fragment>(fragment: FRAGMENT) : BaseCommandRunner<FRAGMENT>() {

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                resume(fragment, fragment.childFragmentManager)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.lifecycle.removeObserver(this)
                hasLifecycleHandler = false
            }
        })
        hasLifecycleHandler = true
    }
}
