/*
 * Adds the map, a UI item container and a flow of UI item actions to the plugin context, for
 * plugins tied to a map view.
 */
package ru.gardetra.sbis.saby_maps.api.model

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMap
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemContainer

interface SabyMapsViewPluginContext : SabyMapsPluginContext {
    val uiItemContainer: UiItemContainer
    val sabyMap: SabyMap
    val uiItemActionFlow: Flow<UiItemAction>
}
