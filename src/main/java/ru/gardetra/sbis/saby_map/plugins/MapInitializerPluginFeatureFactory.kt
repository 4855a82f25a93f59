/*
 * Parcelable implementation of the map initializer feature that hands out the controller
 * initializer plugin.
 */
package ru.gardetra.sbis.saby_map.plugins

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.saby_map.plugins.impl.ControllerMapInitializerPlugin
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin
import ru.gardetra.sbis.saby_maps.plugins.MapInitializerPluginFeature

@Parcelize
internal class MapInitializerPluginFeatureFactory : MapInitializerPluginFeature, Parcelable {
    /**
     * Each call builds a new one-element list with a new plugin instance.
     */
    override fun create(): List<SabyMapsPlugin> =
        listOf(ControllerMapInitializerPlugin())
}
