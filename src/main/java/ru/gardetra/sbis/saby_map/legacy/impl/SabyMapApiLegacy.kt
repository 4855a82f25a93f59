package ru.gardetra.sbis.saby_map.legacy.impl

import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient
import ru.gardetra.sbis.saby_map.legacy.api.SbisMapBasePointInfoExtractor
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager

/**
 * Обратно-совместимый API работы с картой.
 */
internal interface SabyMapApiLegacy : SbisMapModuleInput, SbisMapModuleRecipient {

    /**
     * Проинициализировать Api.
     * ОБЯЗАТЕЛЬНО ДЕРГАТЬ ПЕРЕД ИСПОЛЬЗОВАНИЕМ.
     *
     * @param systemUi Реализация системного интерфейса - [SystemUi]
     * @param lifecycleOwner Владелец жизненного цикла.
     * @param pluginManager Менеджер плагинов карты.
     * @param infoExtractor Менеджер для получения отображаемых данных
     * из точки.
     */
    fun start(
        systemUi: SystemUi?,
        lifecycleOwner: LifecycleOwner,
        pluginManager: SabyMapsPluginManager,
        infoExtractor: SbisMapBasePointInfoExtractor,
    )

    /**
     * Остановить Api.
     */
    fun stop()
}
