/*
 * Splits Delegate calls by where they run. Back stack, activity start and fragment display go to
 * the navigation that the fragment's provideDelegate returns. Custom actions and toasts use the
 * fragment's own context or child fragment manager.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * [Delegate] пунктов экрана настроек [fragment]: навигация - от экрана, встроившего настройки,
 * остальное - в контексте самого экрана.
 */
internal class DelegateHelper(private val fragment: SettingsScreenFragment) : Delegate {

    /**
     * Resolved on the first navigation call and kept for the helper's lifetime. If resolution
     * throws, lazy does not cache the failure, so the next call tries again.
     */
    private val screenDelegate by lazy { fragment.provideDelegate() }

    override fun popBackStack() = screenDelegate.popBackStack()

    override fun startActivityWithIntent(getIntent: (Context) -> Intent) = screenDelegate.startActivityWithIntent(getIntent)

    override fun showFragment(getFragment: (Context) -> Fragment) = screenDelegate.showFragment(getFragment)

    /**
     * requireContext throws when the fragment is not attached, so this works only while it is.
     */
    override fun runCustomActionWithContext(action: (Context) -> Unit) = action(fragment.requireContext())

    override fun runCustomActionWithChildFragmentManager(action: (FragmentManager) -> Unit) =
        action(fragment.childFragmentManager)

    /**
     * Uses the fragment's context, so it also needs the fragment to be attached.
     */
    override fun showToast(messageRes: Int) =
        Toast.makeText(fragment.requireContext(), messageRes, Toast.LENGTH_SHORT).show()
}
