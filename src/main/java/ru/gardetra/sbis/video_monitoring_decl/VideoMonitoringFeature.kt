package ru.gardetra.sbis.video_monitoring_decl

import ru.gardetra.sbis.video_monitoring_decl.player.VideoPlayerFullscreenUnlocker

/**
 * Фича возможностей модуля управления камерами видеонаблюдения.
 */
interface VideoMonitoringFeature :
    VideoMonitoringIntentProvider,
    VideoMonitoringFragmentProvider,
    VideoMonitoringLauncher,
    VideoPlayerFullscreenUnlocker{

    /**
     * As a const val, the string is inlined into callers at compile time, so changing it requires
     * rebuilding every module that reads it.
     */
    companion object {
        /**
         * Идентификатор функциональной возможности для проверки включения модуля видеонаблюдения.
         */
        const val FUNCTIONAL: String = "video_monitoring_mobile"
    }

    /**
     * Доступ к [CameraListProvider]
     */
    val cameraListProvider: CameraListProvider

    /**
     * Сообщает, доступен ли на данный момент в приложении самостоятельный просмотр видео.
     *
     * @return true если возможен самостоятельный просмотр видео, иначе false
     */
    val isSelfContainedVideoPlayerAllowed: Boolean
}
