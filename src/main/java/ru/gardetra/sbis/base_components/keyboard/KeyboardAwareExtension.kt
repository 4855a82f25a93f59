package ru.gardetra.sbis.base_components.keyboard

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

fun <T> T.keyboardDetector(view: View, delegate: KeyboardDetector.Delegate): KeyboardDetector
        where T : LifecycleOwner, T : KeyboardAware =
    KeyboardDetector(view, delegate).also { it.manageBy(lifecycle) }

/**
 * Детектор клавиатуры по view, которую даёт [viewProvider] (её ещё может не быть при создании).
 */
fun <T> T.keyboardDetectorFromViewProvider(viewProvider: () -> View, delegate: KeyboardDetector.Delegate): KeyboardDetector
        where T : LifecycleOwner, T : KeyboardAware =
    KeyboardDetector(viewProvider, delegate).also { it.manageBy(lifecycle) }

/** Обработчик клавиатуры, меняющий высоту view из [viewProvider]. */
fun <T : KeyboardAware> T.createViewHeightResizerFromViewProvider(viewProvider: () -> View): KeyboardDetector.Delegate =
    KeyboardAwareExtension.createViewHeightResizer(this, viewProvider)

/** Обработчик клавиатуры, передающий события фрагменту из контейнера [containerId], а затем [delegate]. */
fun <T : KeyboardAware> T.createDispatcherToNestedFragment(
    @IdRes containerId: Int,
    delegate: KeyboardDetector.Delegate
): KeyboardDetector.Delegate = KeyboardAwareExtension.createDispatcherToNestedFragment(this, containerId, delegate)

/**
 * Обработчики клавиатуры для экранов [KeyboardAware].
 */
object KeyboardAwareExtension {

    /** Обработчик, уменьшающий высоту [view] на высоту клавиатуры. */
    @JvmStatic
    fun createViewHeightResizer(owner: KeyboardAware, view: View): KeyboardDetector.Delegate =
        createViewHeightResizer(owner) { view }

    internal fun createViewHeightResizer(@Suppress("UNUSED_PARAMETER") owner: KeyboardAware, viewProvider: () -> View) =
        object : KeyboardDetector.Delegate {
            override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
                viewProvider().setPadding(0, 0, 0, keyboardHeight)
                return true
            }

            override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
                viewProvider().setPadding(0, 0, 0, 0)
                return true
            }
        }

    /**
     * Обработчик, передающий события клавиатуры фрагменту из контейнера [containerId] (если он их
     * обрабатывает), а если тот их не принял - [delegate].
     */
    @JvmStatic
    fun createDispatcherToNestedFragment(
        owner: KeyboardAware,
        @IdRes containerId: Int,
        delegate: KeyboardDetector.Delegate
    ): KeyboardDetector.Delegate = object : KeyboardDetector.Delegate {

        private fun nested(): KeyboardDetector.Delegate? {
            val fragmentManager: FragmentManager? = when (owner) {
                is Fragment -> owner.childFragmentManager
                is FragmentActivity -> owner.supportFragmentManager
                else -> null
            }
            return fragmentManager?.findFragmentById(containerId) as? KeyboardDetector.Delegate
        }

        override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
            nested()?.onKeyboardOpenMeasure(keyboardHeight) == true || delegate.onKeyboardOpenMeasure(keyboardHeight)

        override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean =
            nested()?.onKeyboardCloseMeasure(keyboardHeight) == true || delegate.onKeyboardCloseMeasure(keyboardHeight)
    }

    /** Обработчик, передающий события клавиатуры всем [delegates] по порядку. */
    @JvmStatic
    fun createCompoundDelegate(
        @Suppress("UNUSED_PARAMETER") owner: KeyboardAware,
        delegates: List<KeyboardDetector.Delegate>
    ): KeyboardDetector.Delegate = object : KeyboardDetector.Delegate {
        override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
            delegates.map { it.onKeyboardOpenMeasure(keyboardHeight) }.any { it }

        override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean =
            delegates.map { it.onKeyboardCloseMeasure(keyboardHeight) }.any { it }
    }
}
