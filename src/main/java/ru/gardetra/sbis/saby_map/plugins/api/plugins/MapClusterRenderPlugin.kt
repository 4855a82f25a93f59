/*
 * Declares no members of its own and only extends SabyMapsPlugin.
 */
package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

interface MapClusterRenderPlugin: SabyMapsPlugin
