package ru.gardetra.sbis.saby_maps.plugins

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory

/**
 * Фича для создания плагина-инициализатора.
 */
interface MapInitializerPluginFeature : Feature, SabyMapsFragmentFactory.SabyMapsPluginFactory
