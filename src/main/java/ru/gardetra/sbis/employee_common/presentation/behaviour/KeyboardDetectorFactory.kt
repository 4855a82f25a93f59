/*
 * Builds a keyboard detector for an activity that is both `AppCompatActivity` and `KeyboardAware`.
 * The factory is a function object taking the activity and the host view. Its delegate forwards
 * each keyboard open or close measurement to the last fragment in the activity's fragment manager.
 * The delegate returns false when there is no fragment or the fragment is not a
 * `KeyboardEventListener`; otherwise it returns the listener's own result.
 */
package ru.gardetra.sbis.employee_common.presentation.behaviour

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.common.util.AdjustResizeHelper

/**
 * Для последнего добавленного в стэк фрагмента активити прокидываем keyboard events
 */
internal class KeyboardDetectorFactory<T> : (T, FrameLayout) -> KeyboardDetector where T : AppCompatActivity,
                                                                                      T : KeyboardAware {

    /**
     * Each call creates a new delegate bound to this activity. The fragment is looked up on every
     * event rather than captured once, so the target follows fragment transactions.
     */
    override fun invoke(localActivity: T, hostView: FrameLayout): KeyboardDetector {
        return localActivity.keyboardDetector(hostView, object : KeyboardDetector.Delegate {
            override fun onKeyboardCloseMeasure(height: Int): Boolean {
                // An empty fragment list yields false without calling any listener.
                val fragment = getLastAddedBackFragment(localActivity) ?: return false
                // The safe cast turns a fragment that does not implement the listener into null,
                // so such a fragment gives false instead of throwing.
                val listener = fragment as? AdjustResizeHelper.KeyboardEventListener ?: return false
                return listener.onKeyboardCloseMeasure(height)
            }

            override fun onKeyboardOpenMeasure(height: Int): Boolean {
                val fragment = getLastAddedBackFragment(localActivity) ?: return false
                val listener = fragment as? AdjustResizeHelper.KeyboardEventListener ?: return false
                return listener.onKeyboardOpenMeasure(height)
            }

            private fun dispatchAction(
                height: Int, action: AdjustResizeHelper.KeyboardEventListener.(Int) -> Boolean
            ): Boolean {
                val fragment = getLastAddedBackFragment(localActivity) ?: return false
                val listener = fragment as? AdjustResizeHelper.KeyboardEventListener ?: return false
                return action(listener, height)
            }

            /** Возвращает последний добавленный фрагмент с backstack'а. */
            private fun getLastAddedBackFragment(activity: AppCompatActivity): Fragment? {
                // Takes the last entry of the manager's list of added fragments, or null when none
                // are added.
                return activity.supportFragmentManager.fragments.lastOrNull()
            }
        })
    }
}
