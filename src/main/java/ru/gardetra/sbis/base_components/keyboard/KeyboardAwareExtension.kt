@file:JvmName("KeyboardAwareExtension")

package ru.gardetra.sbis.base_components.keyboard

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * Создать [KeyboardDetector] над [view], который работает, пока экран на переднем плане.
 */
fun <T> T.keyboardDetector(view: View, delegate: KeyboardDetector.Delegate): KeyboardDetector
        where T : LifecycleOwner, T : KeyboardAware =
    KeyboardDetector(view, delegate).also { it.manageBy(lifecycle) }
