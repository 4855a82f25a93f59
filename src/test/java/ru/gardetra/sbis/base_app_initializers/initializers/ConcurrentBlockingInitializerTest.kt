/*
 * Runs ConcurrentBlockingInitializer with every stage replaced by a lambda that records its name.
 * The recorded steps show which stages ran and in what order: the controller, its follow-up,
 * plugins, and the one extra initializer, with "after init" last. A tracer stub runs traced
 * actions inline and collects reported errors. Free-space stats are registered before initialize
 * is called. The tests read initStatus as soon as initialize returns, so they expect the blocking
 * work to have finished by then.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

import android.app.Application
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import ru.gardetra.sbis.base_app_initializers.EnhancedTracer
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/** The blocking start: controller and plugins side by side, then the controller's extra packages; any failure fails the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConcurrentBlockingInitializerTest {

    /**
     * Synchronized, because stages run on Dispatchers.Default and may append from different
     * threads.
     */
    private val steps: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Collects the errors passed to the tracer's report, in order.
     */
    private val reported = mutableListOf<Throwable>()

    private val tracer = object : EnhancedTracer {
        // Runs the action in place, so tracing adds no extra stage.
        override fun trace(label: String, action: () -> Unit) = action()
        override fun log(message: String, tag: String?) = Unit
        override fun report(error: Throwable) { reported += error }
    }

    /**
     * Builds and initializes in one call. The delayed flag and the plugins lambda are the only
     * inputs the tests change.
     */
    private fun initializer(delayed: Boolean = false, plugins: () -> Unit = { steps += "plugins" }) = ConcurrentBlockingInitializer(
        delayedControllerInitialization = delayed,
        controllerAction = { steps += "controller" },
        doAfterControllerAction = { steps += "after controller" },
        doInit = plugins,
        doAfterInit = { steps += "after init" },
        additionalInitializers = listOf(object : AdditionalInitializer {
            override fun doInit(application: Application) { steps += "extra" }
        }),
        tracer = tracer,
    ).also {
        val app = RuntimeEnvironment.getApplication()
        // All three counts are set to 1,000,000, so the files directory reports every block as
        // free and available.
        ShadowStatFs.registerStats(app.filesDir, 1_000_000, 1_000_000, 1_000_000) // enough free space
        // SupervisorJob keeps one failing child from cancelling the scope's other children. The
        // work runs on the Default pool.
        it.initialize(app, CoroutineScope(SupervisorJob() + Dispatchers.Default))
    }

    @Test
    fun `all steps run, the extra packages after the controller, the status last`() {
        val init = initializer()

        // assertSame checks that the status is the InitCompleted object itself.
        assertSame(InitStatus.InitCompleted, init.initStatus.value)
        // Compared as a set, because the concurrent stages may append in any order.
        assertEquals(setOf("controller", "after controller", "plugins", "extra", "after init"), steps.toSet())
        // Only the ordering that must hold is checked: the extra packages run after the
        // controller's follow-up.
        assertTrue(steps.indexOf("extra") > steps.indexOf("after controller"))
        // The final stage, after init, runs after every other step.
        assertEquals("after init", steps.last())
    }

    @Test
    fun `with delayed controller initialization its follow-up waits`() {
        // With the controller delayed, its follow-up has not run by the time initialize returns.
        initializer(delayed = true)
        assertTrue("after controller" !in steps)
    }

    @Test
    fun `a failing step fails the start with its message and is reported`() {
        val error = IllegalStateException("plugins broke")
        // The plugins stage throws, while the other stages record as usual.
        val init = initializer(plugins = { throw error })

        // The cast fails the test if the status is not a failure.
        val status = init.initStatus.value as InitStatus.InitFailure
        assertEquals("plugins broke", status.errorMessage)
        // (coroutines may hand on a copy of the error with its stack recovered)
        assertTrue(status.throwable is IllegalStateException)
        // The error is reported exactly once.
        assertEquals(listOf("plugins broke"), reported.map { it.message })
        // The final stage is skipped after a failure.
        assertTrue("after init" !in steps)
    }
}
