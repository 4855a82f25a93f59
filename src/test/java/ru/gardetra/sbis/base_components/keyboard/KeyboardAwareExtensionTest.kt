/*
 * Tests keyboardDetectorFromViewProvider on a minimal lifecycle owner. The provider lambda records
 * every view it returns. The view is created only after the detector. Moving the lifecycle to
 * RESUMED must have asked the provider for the view exactly once. The delegate accepts both open
 * and close measurements, since only the provider calls matter here.
 */
package ru.gardetra.sbis.base_components.keyboard

import android.app.Application
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A detector made from a view provider before the view exists, as a fragment makes it in onCreate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyboardAwareExtensionTest {

    private class Screen : LifecycleOwner, KeyboardAware {
        /**
         * createUnsafe skips the main-thread check, so the test can drive the state directly.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        override fun getLifecycle(): Lifecycle = registry
        /**
         * Null until after the detector is made, so any earlier call to the provider would throw
         * on !!.
         */
        var view: View? = null
    }

    @Test
    fun `the view is taken from the provider when the screen resumes, not at creation`() {
        val screen = Screen()
        // CREATED, the same state a fragment is in during onCreate.
        screen.registry.currentState = Lifecycle.State.CREATED
        val taken = mutableListOf<View>()
        // Each call to the provider appends the view it returns.
        screen.keyboardDetectorFromViewProvider({ screen.view!!.also { taken += it } }, object : KeyboardDetector.Delegate {
            override fun onKeyboardOpenMeasure(keyboardHeight: Int) = true
            override fun onKeyboardCloseMeasure(keyboardHeight: Int) = true
        })
        screen.view = View(RuntimeEnvironment.getApplication())
        // Moving to RESUMED is what should make the detector take the view.
        screen.registry.currentState = Lifecycle.State.RESUMED

        // Exactly one call, returning the view set just before resuming.
        assertEquals(listOf(screen.view), taken)
    }
}
