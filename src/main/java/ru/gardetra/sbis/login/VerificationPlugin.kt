/*
 * Exposes the verification screens and the verification event provider to the plugin system, and
 * requests the current account feature. One object serves both fragment provider interfaces. The
 * event provider is a single instance created with the plugin, so every requester gets the same
 * one.
 */
package ru.gardetra.sbis.login

import ru.gardetra.sbis.login.verification.VerificationEventProviderImpl
import ru.gardetra.sbis.login.verification.VerificationFragmentProviderImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentWithResultProvider

/**
 * Плагин подтверждения контактов: экраны подтверждения телефона и почты и события о подтверждении.
 */
object VerificationPlugin : BasePlugin<Unit>() {

    /**
     * The property is handed by reference to require below. Reading it before it has been set
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var currentAccountProvider: FeatureProvider<CurrentAccount>

    /** Единый поток событий подтверждения, общий для экранов и подписчиков. */
    internal val eventProvider = VerificationEventProviderImpl()

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(VerificationFragmentProvider::class.java) { VerificationFragmentProviderImpl },
        FeatureWrapper(VerificationFragmentWithResultProvider::class.java) { VerificationFragmentProviderImpl },
        FeatureWrapper(VerificationEventProvider::class.java) { eventProvider }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CurrentAccount::class.java, ::currentAccountProvider)
        .build()

    override val customizationOptions: Unit = Unit
}
