/*
 * Feature holding a module's local options; the vararg form drops equal duplicates.
 */
package ru.gardetra.sbis.toolbox_decl.localfeaturetoggle

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик локальных опций фич модуля.
 */
class LocalFeatureSetProvider(val features: Set<LocalFeature>) : Feature {

    constructor(vararg features: LocalFeature) : this(features.toSet())
}
