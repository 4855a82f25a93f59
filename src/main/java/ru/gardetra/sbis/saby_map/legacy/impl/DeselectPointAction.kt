/*
 * Action that clears point selection on a map through its plugin manager.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager

internal object DeselectPointAction : (SabyMapsPluginManager) -> Unit {

    override fun invoke(manager: SabyMapsPluginManager) {
        // Uses the first plugin that is a MapSelectablePointsPlugin; without one, nothing happens.
        val selectablePointsPlugin = manager.plugins.firstNotNullOfOrNull {
            it as? MapSelectablePointsPlugin
        }
        selectablePointsPlugin?.deSelectAllPoints()
    }

}
