/*
 * Implements SettingsScreenDelegate by sending each navigation request through the fragment it was
 * built with. Going back pops the activity's fragment back stack. An activity launch is followed
 * by a slide-in transition. A new fragment is added over the overlay container with
 * right-in/right-out animations and a back-stack entry, so back navigation removes it. The factory
 * lambdas receive that fragment's context, so every call needs the fragment attached.
 */
package ru.obnera.host_screen.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

/**
 * Делегат экрана настроек, открывающий экраны и активности от имени переданного фрагмента.
 */
internal class FragmentSettingsScreenDelegate(private val fragment: Fragment) : SettingsScreenDelegate {

    override fun popBackStack() {
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }

    override fun startActivityWithIntent(getIntent: (Context) -> Intent) {
        fragment.startActivity(getIntent(fragment.requireContext()))
        // overridePendingTransition applies to the activity start just requested, so it has to
        // come right after startActivity.
        fragment.requireActivity().overridePendingTransition(R.anim.right_in, R.anim.nothing)
    }

    override fun showFragment(getFragment: (Context) -> Fragment) {
        val newFragment = getFragment(fragment.requireContext())
        // The simple class name is used both as the fragment tag and as the back-stack entry name.
        val tag = newFragment::class.java.simpleName
        val animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations

        fragment.requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                animations.enter,
                animations.exit,
                animations.popEnter,
                animations.popExit,
            )
            .add(ru.gardetra.sbis.common.R.id.overlay_container, newFragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
