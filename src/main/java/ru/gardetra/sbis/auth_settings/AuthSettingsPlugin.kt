/*
 * Declares the auth settings plugin. It requires three features, NetworkUtils, LoginInterface and
 * MainActivityProvider, and accepts two optional profile factories. Its public api is a single
 * LoginSettingsInterface feature backed by one lazily created implementation. Feature providers
 * are kept in internal fields for use elsewhere in the module.
 */
package ru.gardetra.sbis.auth_settings

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.auth_settings.change_password.LoginSettingsInterfaceImpl
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface
import ru.gardetra.sbis.verification_decl.login.LoginInterface

object AuthSettingsPlugin : BasePlugin<Unit>() {

    /**
     * Reading any of these lateinit providers before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var loginInterface: FeatureProvider<LoginInterface>
    internal lateinit var networkUtils: FeatureProvider<NetworkUtils>
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    /**
     * These match the optional dependency entries, so code that reads them must handle null.
     */
    internal var myProfileFragmentFactory: FeatureProvider<MyProfileFragmentFactory>? = null
    internal var myProfileIntentFactory: FeatureProvider<MyProfileIntentFactory>? = null


    override val dependency: Dependency = Dependency.Builder()
        .require(NetworkUtils::class.java, NetworkUtilsDependency)
        .require(LoginInterface::class.java, LoginInterfaceDependency)
        .require(MainActivityProvider::class.java, MainActivityProviderDependency)
        .optional(MyProfileFragmentFactory::class.java, MyProfileFragmentFactoryDependency)
        .optional(MyProfileIntentFactory::class.java, MyProfileIntentFactoryDependency)
        .build()

    /**
     * The lambda reads settingsInterface only when it is called, so declaring that property lower
     * down is fine, and the implementation is built on first request.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LoginSettingsInterface::class.java) { settingsInterface },
    )

    private val settingsInterface: LoginSettingsInterfaceImpl by lazy { LoginSettingsInterfaceImpl() }


    override val customizationOptions: Unit = Unit
}
