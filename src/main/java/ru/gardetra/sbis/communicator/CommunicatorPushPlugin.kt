/*
 * Registers the communicator push plugin. It publishes one feature, MessagesPushManagerProvider,
 * and declares an empty dependency set and no customization.
 */
package ru.gardetra.sbis.communicator

import ru.gardetra.sbis.communicator.common.push.MessagesPushManagerProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Push-уведомления коммуникатора.
 */
object CommunicatorPushPlugin : BasePlugin<Unit>() {

    /**
     * A single anonymous instance that relies only on the interface's own default members.
     */
    private val messagesPushManagerProvider = object : MessagesPushManagerProvider {}

    /**
     * The wrapper's lambda returns this same instance every time the feature is requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MessagesPushManagerProvider::class.java) { messagesPushManagerProvider }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit
}
