/*
 * Registers the social-login feature as a plugin. It declares a dependency on
 * LoginInterface.Provider, which the plugin framework fills into loginInterfaceProvider, and it
 * exposes SocialFeature through a wrapper that reads the feature from a Dagger component. The
 * component is built from the injected login interface and the application context when first
 * accessed, so it needs the dependency to be set before any feature request.
 */
package ru.gardetra.sbis.auth_social

import ru.gardetra.sbis.auth_social.di.DaggerSocialSingletonComponent
import ru.gardetra.sbis.auth_social.di.SocialSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Implementation of a verification module.
 */
object AuthSocialPlugin: BasePlugin<Unit>() {
    /**
     * Lazy, so the component is built once, on first use, after the dependency has been injected.
     */
    internal val socialSingletonComponent: SocialSingletonComponent by lazy {
        DaggerSocialSingletonComponent.factory()
            .create(
                loginInterface = loginInterfaceProvider.get().loginInterface,
                appContext = application
            )
    }

    /**
     * Filled through the property reference passed to require in dependency.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SocialFeature::class.java) {
            // Each request for the feature goes through the shared singleton component.
            socialSingletonComponent.getFeature()
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java, ::loginInterfaceProvider)
        .build()

    override val customizationOptions: Unit = Unit
}
