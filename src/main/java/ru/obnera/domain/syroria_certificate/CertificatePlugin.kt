/*
 * Exposes certificate commands as a plugin feature. The single api entry yields a
 * CertificateCommandProvider whose wrapper is read from a Dagger component. The component is built
 * lazily from the CommonSingletonComponent feature provider that the dependency callback stores.
 * That callback must run before wrapper is first read, because the lazy block reads the lateinit
 * featureProvider.
 */
package ru.obnera.domain.syroria_certificate

import ru.obnera.domain.syroria_certificate.command.CertificateCommandWrapper
import ru.obnera.domain.syroria_certificate.di.CertificateComponent
import ru.obnera.domain.syroria_certificate.di.DaggerCertificateComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин команд сертификатов.
 */
object CertificatePlugin : BasePlugin<Unit>() {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still create one
     * component.
     */
    private val component: CertificateComponent by lazy {
        DaggerCertificateComponent.factory().create(featureProvider.get())
    }

    /**
     * Accessing this field before the require callback assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CertificateCommandProvider::class.java) {
            object : CertificateCommandProvider {
                /**
                 * The getter goes through component on every read, and the scope returns the same
                 * wrapper each time.
                 */
                override val wrapper: CertificateCommandWrapper
                    get() = component.wrapper
            }
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
