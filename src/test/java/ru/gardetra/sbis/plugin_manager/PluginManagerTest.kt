/*
 * Checks PluginManager's start-up rules through TestPlugin, which builds its Dependency from a
 * builder lambda and records its id in initialized during each initialize and doAfterInitialize
 * phase. run registers the plugins, initializes them with the application and a themed context,
 * then calls doAfterInitialize. The tests cover init order, a missing required feature, optional
 * features and which provider wins when several exist. Consumers capture the providers handed to
 * them in local variables, which the assertions then read.
 */
package ru.gardetra.sbis.plugin_manager

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** The rules by which the plugin manager hands features from providers to the plugins that need them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PluginManagerTest {

    /**
     * Clock is provided through clock in these tests; Storage is never provided.
     */
    interface Clock : Feature { val name: String }
    interface Storage : Feature

    /**
     * Shared by every plugin of a test. TestPlugin is an inner class so that it can append to this
     * list.
     */
    private val initialized = mutableListOf<String>()

    private inner class TestPlugin(
        private val id: String,
        override val api: Set<FeatureWrapper<out Feature>> = emptySet(),
        build: Dependency.Builder.() -> Unit = {}
    ) : BasePlugin<Unit>() {
        // Built once per plugin from the lambda passed to the constructor; an empty lambda means
        // no dependencies.
        override val dependency: Dependency = Dependency.Builder().apply(build).build()
        override val customizationOptions = Unit
        override fun initialize() { initialized += id }
        override fun doAfterInitialize() { initialized += "$id after" }
    }

    /**
     * Each call makes a new wrapper whose provider builds a Clock reporting the given name.
     */
    private fun clock(name: String) = FeatureWrapper(Clock::class.java) { object : Clock { override val name = name } }

    private fun run(vararg plugins: TestPlugin): PluginManager {
        val app: Application = RuntimeEnvironment.getApplication()
        return PluginManager().apply {
            registerPlugins(*plugins)
            initializePlugins(app, SbisThemedContext(app))
            // doAfterInitialize is called only after initializePlugins has run for all plugins,
            // which the order asserted below relies on.
            doAfterInitialize()
        }
    }

    @Test
    fun `providers are initialized before the plugins that need them, whatever the registration order`() {
        var got: FeatureProvider<Clock>? = null
        val consumer = TestPlugin("consumer") { require(Clock::class.java) { got = it } }
        val provider = TestPlugin("provider", api = setOf(clock("main")))

        // The consumer is registered first, so the order below comes from the dependency, not from
        // registration.
        run(consumer, provider)

        assertEquals("main", got!!.get().name)
        // Every initialize comes before any after hook, and the after hooks keep the same
        // provider-first order.
        assertEquals(listOf("provider", "consumer", "provider after", "consumer after"), initialized)
    }

    @Test(expected = IllegalStateException::class)
    fun `a required feature that no plugin provides stops the start`() {
        // Nothing registered provides Storage, so the required dependency cannot be met.
        run(TestPlugin("consumer") { require(Storage::class.java) {} })
    }

    @Test
    fun `optional features - a single one is skipped when absent, a set is null when absent and whole when present`() {
        var single: FeatureProvider<Storage>? = null
        // Starts as an empty set rather than null, so a null at the end shows that the callback
        // ran and was handed null.
        var absentSet: Set<FeatureProvider<Storage>>? = emptySet()
        var clocks: Set<FeatureProvider<Clock>>? = null
        val consumer = TestPlugin("consumer") {
            optional(Storage::class.java) { single = it }
            optionalSet(Storage::class.java) { absentSet = it }
            optionalSet(Clock::class.java) { clocks = it }
            // With a false condition this must add no requirement; otherwise the absent Storage
            // would stop the start as in the previous test.
            requireIf(false, Storage::class.java) { single = it }
        }

        run(consumer, TestPlugin("a", api = setOf(clock("a"))), TestPlugin("b", api = setOf(clock("b"))))

        // Neither the optional Storage nor requireIf delivered a provider, so single is still
        // null.
        assertNull(single)
        assertNull(absentSet)
        // Both Clock providers arrive; toSet ignores their order.
        assertEquals(setOf("a", "b"), clocks!!.map { it.get().name }.toSet())
    }

    @Test
    fun `a single feature with several providers comes from the first registered`() {
        var got: FeatureProvider<Clock>? = null
        val first = clock("first")
        run(TestPlugin("p1", api = setOf(first)), TestPlugin("p2", api = setOf(clock("second"))),
            TestPlugin("consumer") { require(Clock::class.java) { got = it } })

        // assertSame shows that the first plugin's wrapper object itself is handed over as the
        // provider.
        assertSame(first, got)
        // The consumer is registered last, yet it must still come after its provider.
        assertTrue(initialized.indexOf("p1") < initialized.indexOf("consumer"))
    }
}
