package ru.gardetra.sbis.saby_maps.api.model.plugin

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/**
 * Описание плагина, обрабатывающего события жизненного цикла карты.
 * */
interface SabyMapsPlugin {

    /** Включён ли плагин. */
    val isEnabled: Boolean

    /** Включить/выключить плагин. */
    fun enable(enabled: Boolean) {}

    /** Событие, оповещающее о завершении загрузки [SabyMap]. */
    fun onMapViewDidFinishLoading() {}

    /** Событие, оповещающее о завершении загрузки карты. */
    fun onMapViewDidFinishLoadingMap() {}

    /** Событие, оповещающее о завершении движения карты по инерции. */
    fun onMapViewDidBecomeIdle() {}

    /**
     * Событие, оповещающее о том что карта начала изменять границы из-за причины [reason].
     * Колбэк получает причину изменения и признак того, анимированно ли оно.
     * */
    fun onMapViewRegionIsChangingWithReason(reason: Int, animated: Boolean) {}

    /**
     * Событие уничтожения плагина. Даже если [onViewDestroyed] не был дёрнут, при разрушении [SabyMap]
     * обязательно должен дёрнуться [onDestroy].
     * */
    fun onDestroy() {}

    /**
     * Событие создания плагина. Существует с того момента, когда создана [SabyMap], до момента её уничтожения.
     * */
    fun onCreate(context: SabyMapsPluginContext) {}

    /**
     * Создание представления, на основе которого видна пользователю [SabyMap].
     *
     * Учесть, что не всегда может быть представление - тогда никакого UI взаимодействия с пользователем,
     * связанного с конкретными представлениями не будет.
     * */
    fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {}

    /**
     * Уничтожение представления, на основе которого видна пользователю [SabyMap].
     *
     * Всегда быть вызванным может только в тандеме с [onViewCreated], один за одним.
     * */
    fun onViewDestroyed() {}
}
