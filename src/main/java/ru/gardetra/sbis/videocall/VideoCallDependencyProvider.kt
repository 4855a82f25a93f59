/*
 * Gives video calls their login interface and keeps the app's video-call configuration as a
 * property.
 */
package ru.gardetra.sbis.videocall

import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureConfiguration

/**
 * [VideoCallDependency] плагина видеозвонков с настройками приложения [configuration].
 */
internal class VideoCallDependencyProvider(
    val configuration: VideoCallFeatureConfiguration
) : VideoCallDependency {

    /**
     * Resolves the plugin's login provider on each call instead of caching the interface, so the
     * current provider's answer is always used.
     */
    override fun getLoginInterface(): LoginInterface =
        VideoCallPlugin.loginInterfaceProvider.get().getLoginInterface()
}
