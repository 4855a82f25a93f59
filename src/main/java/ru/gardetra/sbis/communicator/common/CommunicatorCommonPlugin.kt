/*
 * Registers two features with the plugin system: the communication feature checker and the helper
 * that selects recipients of a new dialog. The two optional dependencies arrive through callbacks
 * that only store their providers in the fields. The checker is built lazily on first request,
 * reading whichever providers are stored by then and passing null for any that is absent. Each
 * call of the helper's factory builds a new helper around the one shared checker.
 */
package ru.gardetra.sbis.communicator.common

import ru.gardetra.sbis.communicator.common.feature_checker.CommunicationFeatureCheckerImpl
import ru.gardetra.sbis.communicator.common.recipient_selection.NewDialogRecipientSelectionHelper
import ru.gardetra.sbis.communicator.common.recipient_selection.NewDialogRecipientSelectionHelperImpl
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService

/**
 * Общие компоненты коммуникатора: проверка доступности функциональности общения и выбор
 * получателей нового диалога.
 */
object CommunicatorCommonPlugin : BasePlugin<Unit>() {

    /**
     * Set by its dependency callback below; stays null when the toggle service is not provided,
     * and the checker then gets null.
     */
    private var localFeatureToggleServiceProvider: FeatureProvider<LocalFeatureToggleService>? = null
    private var sbisFeatureServiceProvider: FeatureProvider<SbisFeatureServiceProvider>? = null

    /**
     * Built once, on the first call of either feature factory; a provider stored after that is not
     * seen by the checker already built.
     */
    private val communicationFeatureChecker: CommunicationFeatureChecker by lazy {
        CommunicationFeatureCheckerImpl(
            localFeatureToggleServiceProvider?.get(),
            sbisFeatureServiceProvider?.get()?.sbisFeatureService
        )
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CommunicationFeatureChecker::class.java) { communicationFeatureChecker },
        FeatureWrapper(NewDialogRecipientSelectionHelper::class.java) {
            // Each call builds a new helper, passing it the same lazy checker instance as the
            // checker feature returns.
            NewDialogRecipientSelectionHelperImpl(application, communicationFeatureChecker)
        }
    )

    /**
     * Both dependencies are optional, so the plugin starts without them; the callbacks resolve
     * nothing themselves.
     */
    override val dependency: Dependency = Dependency.Builder()
        .optional(LocalFeatureToggleService::class.java) { localFeatureToggleServiceProvider = it }
        .optional(SbisFeatureServiceProvider::class.java) { sbisFeatureServiceProvider = it }
        .build()

    /**
     * The plugin takes no customization options.
     */
    override val customizationOptions: Unit = Unit
}
