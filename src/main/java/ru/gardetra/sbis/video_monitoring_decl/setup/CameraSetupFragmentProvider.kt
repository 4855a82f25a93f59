package ru.gardetra.sbis.video_monitoring_decl.setup

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.video_monitoring_decl.model.CameraAffiliation
import ru.gardetra.sbis.video_monitoring_decl.model.CameraData

/**
 * Провайдер фрагмента модуля настройки камеры.
 *
 */
interface CameraSetupFragmentProvider : Feature {

    /**
     * Фабрика для создания [Fragment] настройки камеры.
     *
     * @param affiliation - принадлежность [CameraAffiliation] камеры
     */
    fun createCameraCreateFragment(affiliation: CameraAffiliation): Fragment

    /**
     * Фабрика для создания [Fragment] редактирования камеры.
     *
     * @param camera - уже созданная камера, которую нужно отредактировать
     */
    fun createCameraEditFragment(camera: CameraData): Fragment

}
