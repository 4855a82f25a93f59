/*
 * Adds a back-press callback, tied to the activity's lifecycle, that first offers each press to
 * the fragment found by tag. If that fragment is absent, is not FragmentBackPress, or returns
 * false, the press goes on to the next handler, which by default finishes the activity.
 */
package ru.gardetra.sbis.base_components.activity.behaviour

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Передаёт нажатие "назад" фрагменту с тегом [fragmentTag], если он [FragmentBackPress];
 * необработанное нажатие закрывает активити как обычно.
 */
class LegacyFragmentBackPressDelegationBehaviour<T : AppCompatActivity>(
    private val fragmentTag: String
) : ActivityBehaviour<T> {

    override fun onCreate(activity: T, container: FrameLayout, savedInstanceState: Bundle?) {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The fragment is looked up on every press, so a fragment added later under the
                // same tag still receives presses.
                val fragment = activity.supportFragmentManager.findFragmentByTag(fragmentTag) as? FragmentBackPress
                if (fragment?.onBackPressed() == true) return
                // Turning the callback off before dispatching again stops the dispatcher from
                // calling this same callback in a loop. Turning it back on afterwards keeps it
                // active for later presses.
                isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
    }
}
