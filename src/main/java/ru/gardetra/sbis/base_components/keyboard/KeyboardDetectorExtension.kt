/*
 * Ties a KeyboardDetector to a Lifecycle: detection is turned on at each resume and off at each
 * pause, and the observer detaches itself on destroy.
 */
@file:JvmName("KeyboardDetectorExtension")

package ru.gardetra.sbis.base_components.keyboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Расширение, которое позволяет управлять [KeyboardDetector] через [Lifecycle]
 *
 * @param lifecycle Класс, за которым следим
 */
internal fun KeyboardDetector.manageBy(lifecycle: Lifecycle) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            turnOn()
        }

        override fun onPause(owner: LifecycleOwner) {
            turnOff()
        }

        // Removing the observer here stops the lifecycle from keeping a reference to this detector
        // after destruction.
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
        }
    })
}
