/*
 * Publishes the versioning features to the plugin system and gives the versioning component its
 * outside dependencies. The component is built lazily from the application and this object, so the
 * two feature factories create nothing until one of them is first asked. Each factory reads either
 * the manager or the debug tool from the component. The dependency declaration stores the required
 * settings provider and the optional expired-version action provider through its callbacks. The
 * component later reads those two fields through VersioningDependency.
 */
package ru.gardetra.sbis.version_checker

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.di.DaggerVersioningComponent
import ru.gardetra.sbis.version_checker.di.VersioningComponent
import ru.gardetra.sbis.version_checker_decl.OnVersionExpiredAction
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher
import ru.gardetra.sbis.version_checker_decl.VersioningSettings

/**
 * Плагин проверки версии приложения. Отдаёт [VersioningDispatcher] и [VersioningDebugActivator].
 */
object VersionCheckerPlugin : BasePlugin<Unit>(), VersioningDependency {

    /**
     * Passing this object as the dependency lets the graph read the two provider properties that
     * the callbacks below assign.
     */
    private val component: VersioningComponent by lazy {
        DaggerVersioningComponent.factory().create(application, this)
    }

    /**
     * Reading it before the require callback has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var versioningSettingsProvider: FeatureProvider<VersioningSettings.Provider>
        private set

    /**
     * Stays null if the optional callback never runs; an expired version is then logged but no
     * action is called.
     */
    override var onVersionExpiredActionProvider: FeatureProvider<OnVersionExpiredAction>? = null
        private set

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(VersioningDispatcher::class.java) { component.versionManager },
        FeatureWrapper(VersioningDebugActivator::class.java) { component.versioningDebugTool }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(VersioningSettings.Provider::class.java) { versioningSettingsProvider = it }
        .optional(OnVersionExpiredAction::class.java) { onVersionExpiredActionProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
