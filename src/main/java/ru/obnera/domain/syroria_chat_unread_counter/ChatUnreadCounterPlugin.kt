/*
 * Exposes the chat command provider as a plugin feature and builds its Dagger component only on
 * first use, once the plugin framework has supplied the common singleton component through the
 * dependency callback.
 */
package ru.obnera.domain.syroria_chat_unread_counter

import ru.obnera.domain.syroria_chat_unread_counter.command.ChatUnreadCounterCommandWrapper
import ru.obnera.domain.syroria_chat_unread_counter.di.DaggerChatUnreadCounterComponent
import ru.obnera.domain.syroria_chat_unread_counter.di.ChatUnreadCounterComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин команд чата с компанией. Отдаёт [ChatUnreadCounterCommandProvider].
 */
object ChatUnreadCounterPlugin : BasePlugin<Unit>() {

    /**
     * Built on the first read of the provider's wrapper; featureProvider must already be set by
     * then, otherwise the lateinit read throws and the lazy retries on the next access.
     */
    private val component: ChatUnreadCounterComponent by lazy {
        DaggerChatUnreadCounterComponent.factory().create(featureProvider.get())
    }

    private lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ChatUnreadCounterCommandProvider::class.java) {
            // The getter reads component on every access, but the lazy returns the same component
            // and therefore the same scoped wrapper each time.
            object : ChatUnreadCounterCommandProvider {
                override val wrapper: ChatUnreadCounterCommandWrapper
                    get() = component.wrapper
            }
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
