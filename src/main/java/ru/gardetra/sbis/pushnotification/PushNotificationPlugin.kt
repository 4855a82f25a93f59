/*
 * Builds one push centre on first use and hands that same instance to every consumer of the
 * PushCenter feature.
 */
package ru.gardetra.sbis.pushnotification

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.center.PushCenterImpl
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponent

/**
 * Плагин пуш-уведомлений: предоставляет [PushCenter], один на процесс.
 */
object PushNotificationPlugin : BasePlugin<PushNotificationPlugin.CustomizationOptions>() {

    /**
     * Lazy because it reads application, which is lateinit and set only by attach; accessing the
     * component before attach throws.
     */
    internal val component: PushNotificationComponent by lazy {
        val pushCenter = PushCenterImpl(application)
        object : PushNotificationComponent {
            override fun getPushCenter(): PushCenter = pushCenter
        }
    }

    /**
     * Each factory call goes through the lazy component, so it returns the one pushCenter created
     * there.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PushCenter::class.java) { component.pushCenter }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions = CustomizationOptions()

    /**
     * @property digestMessageHandlerEnabled обрабатывать ли пуш-уведомления с дайджестом новостей.
     */
    class CustomizationOptions {
        // Mutable, with a default of true.
        var digestMessageHandlerEnabled: Boolean = true
    }
}
