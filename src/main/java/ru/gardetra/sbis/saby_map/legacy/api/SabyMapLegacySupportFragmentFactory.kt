/*
 * Picks which map fragment to create from a feature check. The new-map host gets its inputs packed
 * into an arguments Bundle under private keys. The extension properties below read those keys
 * back, falling back to the Moscow position and zoom when a value is absent.
 * sabyMapPluginApiExecutor returns the host itself as a plugin action queue, or a stub that only
 * logs a warning.
 */
package ru.gardetra.sbis.saby_map.legacy.api

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.map.AbstractSbisMapFragment
import ru.gardetra.sbis.map.SbisMapFragment
import ru.gardetra.sbis.saby_map.legacy.SabyMapLegacySupportPlugin
import ru.gardetra.sbis.saby_map.legacy.impl.PendingActionsQueue
import ru.gardetra.sbis.saby_map.legacy.impl.SabyMapsFragmentHost
import ru.gardetra.sbis.saby_map.legacy.impl.mapPositionMoscow
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger

/**
 * Фабрика для создания обратносовместимого фрагмента карт
 */
object SabyMapLegacySupportFragmentFactory {

    /**
     * createMapFragment writes these keys and the extension properties read them, so both sides
     * must keep the same strings or the host loses its inputs.
     */
    private const val EXTRACTOR_TAG: String = "SabyMapFragmentLegacy.EXTRACTOR_TAG"
    private const val INITIAL_POSITION: String = "SabyMapFragmentLegacy.INITIAL_POSITION"
    private const val INITIAL_ZOOM: String = "SabyMapFragmentLegacy.INITIAL_ZOOM"
    private const val PLUGINS_TAG: String = "SabyMapFragmentLegacy.PLUGINS_TAG"

    /**
     * Создает фрагмент основной карты saby
     *
     * @property infoExtractor Экстрактор контроллер данных о метках из тандема
     * @property pluginFactory необязательное поле, содержит фабрику для простроения инстанса плагинов карты
     * @property initialPosition необязательное поле, содержит начальную позицию карты
     * @property initialZoom необязательное поле, содержит начальный уровень зума карты
     */
    fun createMapFragment(
        infoExtractor: SbisMapBasePointInfoExtractor,
        pluginFactory: SabyMapsFragmentFactory.SabyMapsPluginFactory? = null,
        initialPosition: SabyMapGeoPoint? = null,
        initialZoom: Double? = null,
        isNewMapActivated: () -> Boolean = SabyMapLegacySupportPlugin::isNewMapActivated
    ): AbstractSbisMapFragment {
        // By default this asks the plugin's toggle, but a caller may pass its own check; in the
        // else branch the extractor, position, zoom and plugin factory are all ignored.
        return if (isNewMapActivated()) {
            SabyMapsFragmentHost()
                .apply {
                    // Stored as fragment arguments, so the values come back when the framework
                    // recreates the fragment; null optionals are not written, which lets the
                    // getters below apply their defaults.
                    arguments = Bundle()
                        .apply {
                            putParcelable(EXTRACTOR_TAG, infoExtractor)
                            initialPosition?.let { putParcelable(INITIAL_POSITION, it) }
                            initialZoom?.let { putDouble(INITIAL_ZOOM, it) }
                            pluginFactory?.let { putParcelable(PLUGINS_TAG, it) }
                        }
                }
        } else {
            SbisMapFragment.newInstance(true)
        }
    }

    /**
     * Создает фрагмент карты с начальной позицией и зумом по умолчанию (Москва)
     */
    fun createMapFragment(
        infoExtractor: SbisMapBasePointInfoExtractor,
        pluginFactory: SabyMapsFragmentFactory.SabyMapsPluginFactory? = null,
        isNewMapActivated: () -> Boolean = SabyMapLegacySupportPlugin::isNewMapActivated
    ): AbstractSbisMapFragment {
        // The overload supplies the Moscow center and zoom explicitly, so the new-map host
        // receives a position even though the getters would default to the same values.
        val center = mapPositionMoscow().center
        return createMapFragment(
            infoExtractor,
            pluginFactory,
            SabyMapGeoPoint(center.latitude, center.longitude),
            mapPositionMoscow().zoomLevel.value,
            isNewMapActivated
        )
    }


    /**
     * Throws IllegalStateException when arguments are null or lack the extractor, for example when
     * a host is built without this factory.
     */
    internal val SabyMapsFragmentHost.infoExtractor: SbisMapBasePointInfoExtractor
        get() = arguments?.getParcelableUniversally(EXTRACTOR_TAG, SbisMapBasePointInfoExtractor::class.java)
            ?: error("SbisMapBasePointInfoExtractor не установлен!")

    /**
     * When no position was stored, the Moscow center is converted to a SabyMapGeoPoint.
     */
    internal val SabyMapsFragmentHost.initialPosition: SabyMapGeoPoint
        get() = arguments?.getParcelableUniversally(INITIAL_POSITION, SabyMapGeoPoint::class.java)
            ?: mapPositionMoscow().center.mapToSabyMapGeoPoint()

    /**
     * getDouble returns the Moscow zoom when the key is missing; the elvis covers a host whose
     * arguments are null.
     */
    internal val SabyMapsFragmentHost.initialZoom: Double
        get() = arguments?.getDouble(INITIAL_ZOOM, mapPositionMoscow().zoomLevel.value)
            ?: mapPositionMoscow().zoomLevel.value

    /**
     * Null when createMapFragment got no plugin factory.
     */
    internal val SabyMapsFragmentHost.plugins: SabyMapsFragmentFactory.SabyMapsPluginFactory?
        get() = arguments?.getParcelableUniversally(PLUGINS_TAG, SabyMapsFragmentFactory.SabyMapsPluginFactory::class.java)

    /**
     * Возвращает интерфейс управления API методами плагинов из Saby карты.
     *
     * При отсутсвии Saby карты возвращает заглушку, которая при обрпащении логирует без падиния.
     */
    fun getSabyMapPluginApiExecutor(fragment: Fragment): PendingActionsQueue<SabyMapsPluginManager> =
        fragment.sabyMapPluginApiExecutor

    /**
     * Every access on a fragment that is not a host builds a new stub; both stub overloads log a
     * warning and drop the block without running it.
     */
    val Fragment.sabyMapPluginApiExecutor: PendingActionsQueue<SabyMapsPluginManager>
        @JvmName("sabyMapPluginApiExecutorOf")
        get() = if (this is SabyMapsFragmentHost) {
            this
        } else {
            object : PendingActionsQueue<SabyMapsPluginManager> {
                override fun enqueue(id: String, block: (SabyMapsPluginManager) -> Unit) {
                    sabyMapLogger.w("Requested API does not supported!")
                }

                override fun enqueue(block: (SabyMapsPluginManager) -> Unit) {
                    sabyMapLogger.w("Requested API does not supported!")
                }
            }
        }

}
