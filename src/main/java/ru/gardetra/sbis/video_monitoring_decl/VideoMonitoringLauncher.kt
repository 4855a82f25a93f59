package ru.gardetra.sbis.video_monitoring_decl

import android.content.Context

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.video_monitoring_decl.model.CameraAffiliation
import ru.gardetra.sbis.video_monitoring_decl.model.CameraInfo

/**
 * Запуск видеонаблюдения по списку камер.
 */
interface VideoMonitoringLauncher : Feature {

    /**
     * Открыть видеонаблюдение по камерам [cameras] в контейнере [containerId].
     */
    fun launch(
        context: Context,
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        affiliation: CameraAffiliation,
        cameras: List<CameraInfo>,
        contextToolbarTitle: String,
        contextToolbarSubtitle: String
    )
}
