/*
 * Applies optional pairs of animation resources through overridePendingTransition. The opening
 * pair runs when the activity is first created and the closing pair runs in onFinish. Each pair is
 * given as (enter animation, exit animation), and a null pair leaves the default transition.
 */
package ru.gardetra.sbis.base_components.activity.behaviour

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Анимации появления активити [openAnimation] и её закрытия [closeAnimation]:
 * пары (анимация входящего экрана, анимация уходящего).
 */
open class PendingTransitionBehaviour<T : AppCompatActivity>(
    private val openAnimation: Pair<Int, Int>? = null,
    private val closeAnimation: Pair<Int, Int>? = null
) : ActivityBehaviour<T> {

    @Suppress("DEPRECATION")
    override fun onCreate(activity: T, container: FrameLayout, savedInstanceState: Bundle?) {
        // A non-null saved state means the activity is being recreated rather than opened, so the
        // opening animation is not replayed.
        if (savedInstanceState == null) {
            openAnimation?.let { (enter, exit) -> activity.overridePendingTransition(enter, exit) }
        }
    }

    @Suppress("DEPRECATION")
    override fun onFinish(activity: T) {
        closeAnimation?.let { (enter, exit) -> activity.overridePendingTransition(enter, exit) }
    }
}
