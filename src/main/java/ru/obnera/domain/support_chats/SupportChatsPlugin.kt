/*
 * Registers a plugin that offers one feature, a SupportChatsCommandProvider whose wrapper comes
 * from a Dagger component built on first use. That component needs the CommonSingletonComponent
 * provider, which the dependency callback stores, so the component must not be read before the
 * callback has run.
 */
package ru.obnera.domain.support_chats

import ru.obnera.domain.support_chats.di.DaggerSupportChatsComponent
import ru.obnera.domain.support_chats.di.SupportChatsComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Сервис-плагин SupportChats.
 */
internal object SupportChatsPlugin : BasePlugin<Unit>() {

    /**
     * Built lazily because commonSingletonComponentProvider is lateinit. Reading component before
     * the dependency callback assigns it throws UninitializedPropertyAccessException.
     */
    private val componentLazy = lazy {
        DaggerSupportChatsComponent
            .builder()
            .commonSingletonComponent(commonSingletonComponentProvider.get())
            .build()
    }

    /**
     * Компонент плагина.
     */
    val component: SupportChatsComponent
        get() = componentLazy.value

    private val apiWrappers = setOf(
        FeatureWrapper(SupportChatsCommandProvider::class.java) {
            // The wrapper getter reads component on each access, so creating this object does not
            // build the component.
            object : SupportChatsCommandProvider {
                override val wrapper get() = component.wrapper
            }
        }
    )

    lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    /**
     * The require callback is the only place here that assigns commonSingletonComponentProvider.
     */
    private val dependencyInfo = Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { provider ->
                commonSingletonComponentProvider = provider
            }
            .build()

    override val api: Set<FeatureWrapper<out Feature>> get() = apiWrappers
    override val dependency: Dependency get() = dependencyInfo
    override val customizationOptions: Unit = Unit
}
