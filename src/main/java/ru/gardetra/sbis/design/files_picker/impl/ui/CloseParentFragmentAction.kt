/*
 * Closes the window hosting a fragment by resolving the fragment's parent and calling whichever
 * close API that parent's type supports. The object is the function itself and holds no state.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import timber.log.Timber

/**
 * Закрыть окно которое открыло текущий фрагмент.
 * Логика закрытия окна:
 *  - ContainerMovableDelegate как Container.Closeable.closeContainer
 *  - Container.Closeable.closeContainer
 *  - DialogFragment.dismiss
 *  Без родительского фрагмента в отладочной сборке бросается исключение, иначе ошибка логируется.
 */
internal object CloseParentFragmentAction : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        val requestedFragment = fragment.parentFragment
            ?: IllegalArgumentException("Required value was null").let { exception ->
                if (isDebug()) throw exception
                Timber.e(exception)
                return
            }
        try {
            // Branch order matters: the movable delegate is matched before the general Closeable
            // case. A parent that matches no branch is left open with nothing logged.
            when (requestedFragment) {
                is ContainerMovableDelegate -> (requestedFragment as Container.Closeable).closeContainer()
                is Container.Closeable -> requestedFragment.closeContainer()
                is DialogFragment -> requestedFragment.dismiss()
            }
        } catch (exception: Exception) {
            // Failures while closing, including a failed cast above, are only logged as warnings,
            // even in debug builds.
            Timber.w(exception)
        }
    }
}
