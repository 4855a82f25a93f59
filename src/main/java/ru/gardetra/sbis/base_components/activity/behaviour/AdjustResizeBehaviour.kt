/*
 * Sets the activity window to resize for the soft keyboard when the activity is created. If a
 * detector factory is given, it builds a KeyboardDetector for the activity and its container and
 * hooks it to the activity lifecycle.
 */
package ru.gardetra.sbis.base_components.activity.behaviour

import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Окно активити сжимается под клавиатуру. Если задан [detectorFactory], созданный им
 * [KeyboardDetector] следит за клавиатурой, пока активити на экране.
 */
class AdjustResizeBehaviour<T : AppCompatActivity>(
    private val detectorFactory: ((T, FrameLayout) -> KeyboardDetector)? = null
) : ActivityBehaviour<T> {

    override fun onCreate(activity: T, container: FrameLayout, savedInstanceState: Bundle?) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // With no factory the method stops here: only the resize mode applies, and no lifecycle
        // observer is added.
        val detector = detectorFactory?.invoke(activity, container) ?: return
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Each resume turns the detector on and each pause turns it off, so it only runs while
            // the activity is in the foreground.
            override fun onResume(owner: LifecycleOwner) = detector.turnOn()
            override fun onPause(owner: LifecycleOwner) = detector.turnOff()
        })
    }
}
