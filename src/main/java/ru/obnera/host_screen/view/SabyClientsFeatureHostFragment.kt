/*
 * Base fragment that hosts one inner fragment in a container and forwards back presses and
 * keyboard measurements to it. The inner fragment is created and added once, on a fresh start, and
 * found later by container id. Each forwarding method looks it up through the child fragment
 * manager and casts it to the needed interface, so an inner fragment that lacks the interface is
 * skipped. Subclasses supply the inner fragment and may change the layout, container id and tag;
 * the container id must exist in the layout.
 */
package ru.obnera.host_screen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import ru.obnera.host_screen.R
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import timber.log.Timber

/**
 * Фрагмент - контейнер для других фрагментов.
 */
abstract class SabyClientsFeatureHostFragment: BaseFragment(), AdjustResizeHelper.KeyboardEventListener,
    DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl() {

    /**
     * Создать вложенный фрагмент.
     */
    protected abstract fun createInnerFragment(): Fragment

    protected open val layoutId: Int = R.layout.host_screen_feature_host_fragment

    /**
     * Must name a view inside the layout given by layoutId, because the inner fragment is added to
     * it and every lookup uses it.
     */
    protected open val containerId: Int = R.id.host_screen_feature_host_fragment_container

    /**
     * A blank result makes onCreate fall back to the inner fragment's class simple name as the
     * tag.
     */
    protected open fun createInnerFragmentTag(): String = ""

    override fun onBackPressed(): Boolean {
        // A lookup that throws IllegalStateException is logged and treated as having no inner
        // handler.
        val backPress = try {
            childFragmentManager.findFragmentById(containerId) as? FragmentBackPress
        } catch (e: IllegalStateException) {
            Timber.e(e)
            null
        }
        // Returns false when there is no inner fragment, when it does not implement
        // FragmentBackPress, or when it declines the press.
        return backPress?.onBackPressed() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start; after a restore the child fragment manager brings back the
        // inner fragment itself, so adding it again would create a second copy.
        if (savedInstanceState == null) {
            val innerFragment = createInnerFragment()
            val tag = createInnerFragmentTag().ifBlank {
                innerFragment.javaClass.simpleName
            }
            // The same tag is used for the fragment and its back stack entry; the commit is
            // allowed to lose state, so it does not throw if state was already saved.
            childFragmentManager.beginTransaction()
                .add(containerId, innerFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss()
        }
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        val listener = try {
            childFragmentManager.findFragmentById(containerId) as? AdjustResizeHelper.KeyboardEventListener
        } catch (e: IllegalStateException) {
            Timber.e(e)
            null
        }
        listener?.onKeyboardCloseMeasure(keyboardHeight)
        // Returns true whether or not an inner listener exists or handled the event.
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        val listener = try {
            childFragmentManager.findFragmentById(containerId) as? AdjustResizeHelper.KeyboardEventListener
        } catch (e: IllegalStateException) {
            Timber.e(e)
            null
        }
        listener?.onKeyboardOpenMeasure(keyboardHeight)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the top inset as top padding on the root view.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                listOf(
                    ViewToAddInset(requireView(), listOf(
                        IndentType.PADDING to Position.TOP
                    ))
                )
            ))
    }
}
