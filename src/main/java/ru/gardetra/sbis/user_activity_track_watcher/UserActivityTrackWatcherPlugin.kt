/*
 * Plugin exposing the user activity service. The service is built from the plugin's application on
 * first request. Later requests return the same instance, because the plugin is a single object
 * and the property is lazy.
 */
package ru.gardetra.sbis.user_activity_track_watcher

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.user_activity_track.service.UserActivityServiceImpl

/**
 * Плагин отслеживания активности пользователя: предоставляет [UserActivityService], один на процесс.
 */
object UserActivityTrackWatcherPlugin : BasePlugin<Unit>() {

    private val userActivityService: UserActivityService by lazy { UserActivityServiceImpl(application) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(UserActivityService::class.java) { userActivityService }
    )

    /**
     * Built with nothing added.
     */
    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions = Unit
}
