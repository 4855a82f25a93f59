package ru.gardetra.sbis.business.common.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner

/**
 * Очередь команд роутера экрана: команды выполняются, пока фрагмент, переданный в [manageBy], возобновлён.
 */
abstract class LifecycleCommandRunner : BaseCommandRunner<Fragment>() {

    internal fun onFragmentResumed(fragment: Fragment) = resume(fragment, fragment.childFragmentManager)

    internal fun onFragmentPaused() = pause()

    internal var isManaged: Boolean
        get() = hasLifecycleHandler
        set(value) {
            hasLifecycleHandler = value
        }
}

/**
 * Связать очередь команд с жизненным циклом [fragment]: на паузе команды копятся, при возобновлении выполняются.
 * Повторная связь, пока прежний фрагмент жив, пропускается.
 */
fun LifecycleCommandRunner.manageBy(fragment: Fragment) {
    if (isManaged) return
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = onFragmentResumed(fragment)

        override fun onPause(owner: LifecycleOwner) = onFragmentPaused()

        override fun onDestroy(owner: LifecycleOwner) {
            fragment.lifecycle.removeObserver(this)
            onFragmentPaused()
            isManaged = false
        }
    })
    isManaged = true
}
