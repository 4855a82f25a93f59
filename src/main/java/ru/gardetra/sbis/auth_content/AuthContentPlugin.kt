/*
 * Registers the auth_content module as a plugin that exposes no features, declares no dependencies
 * and has no customization options. Its only behavior is forwarding the shared-settings process
 * check to AuthContentProcessDetector.
 */
package ru.gardetra.sbis.auth_content

import android.app.Application
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля `auth_content`.
 */
object AuthContentPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: Unit = Unit

    /**
     * @see AuthContentProcessDetector.isSharedSettingsProcess
     */
    fun isSharedSettingsProcess(application: Application): Boolean {
        return AuthContentProcessDetector.isSharedSettingsProcess(application)
    }

}
