/*
 * Registers the user certificates module as a plugin. It publishes
 * UserCertificatesFragmentProvider, backed by UserCertificatesFragmentFeature, and declares two
 * required features; the plugin framework hands their providers to the builder callbacks. Those
 * providers are stored in lateinit fields and read only when singletonComponent is first accessed.
 * That first access builds the module's Dagger component from the common singleton component and
 * the certificate details provider.
 */
package ru.obnera.user_certificates

import ru.obnera.declaration.feature.certificate_details.ui.CertificateDetailsFragmentProvider
import ru.obnera.declaration.feature.user_certificates.ui.UserCertificatesFragmentProvider
import ru.obnera.user_certificates.contract.UserCertificatesDependency
import ru.obnera.user_certificates.contract.UserCertificatesFragmentFeature
import ru.obnera.user_certificates.di.UserCertificatesComponent
import ru.obnera.user_certificates.di.UserCertificatesComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object UserCertificatesPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(UserCertificatesFragmentProvider::class.java) {
            UserCertificatesFragmentFeature()
        }
    )

    /**
     * Each require callback assigns a lateinit field, so reading singletonComponent before these
     * callbacks run throws UninitializedPropertyAccessException.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponentProvider = it
        }
        .require(CertificateDetailsFragmentProvider::class.java) {
            certificateDetailsFragmentProvider = it
        }
        .build()

    override val customizationOptions: Unit = Unit

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var certificateDetailsFragmentProvider: FeatureProvider<CertificateDetailsFragmentProvider>

    internal val singletonComponent: UserCertificatesComponent by lazy {
        val component: CommonSingletonComponent =
            commonSingletonComponentProvider.get()

        // The anonymous object implements UserCertificatesDependency and forwards
        // CertificateDetailsFragmentProvider members to the instance returned by get() at this
        // moment, so no separate implementation class is needed.
        val userCertificatesDependency = object : UserCertificatesDependency,
            CertificateDetailsFragmentProvider by certificateDetailsFragmentProvider.get() {}

        UserCertificatesComponentInitializer(
            commonSingletonComponent = component,
            dependency = userCertificatesDependency
        ).init()
    }
}
