/*
 * Registers the permission feature as a plugin. It declares a dependency on the common singleton
 * component, builds the permission singleton component from it in initialize, and exports
 * PermissionFeature from that component.
 */
package ru.gardetra.sbis.permission

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.permission.di.PermissionSingletonComponent
import ru.gardetra.sbis.permission.di.PermissionSingletonComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

object PermissionPlugin : BasePlugin<Unit>() {
    /**
     * The lambda reads singletonComponent only when invoked, so requesting the feature before
     * initialize throws UninitializedPropertyAccessException.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PermissionFeature::class.java) { singletonComponent.permissionFeature }
    )

    /**
     * Passing the property reference lets the dependency setup assign commonSingletonComponent,
     * which initialize then reads.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java, ::commonSingletonComponent)
        .build()

    override val customizationOptions: Unit = Unit

    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    internal lateinit var singletonComponent: PermissionSingletonComponent

    override fun initialize() {
        singletonComponent = PermissionSingletonComponentInitializer().init(commonSingletonComponent.get())
    }
}
