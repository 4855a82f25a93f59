/*
 * Exposes a single SbisFeatureService to other features through the Feature contract.
 */
package ru.gardetra.sbis.feature_ctrl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича, предоставляющая [SbisFeatureService].
 */
interface SbisFeatureServiceProvider : Feature {

    val sbisFeatureService: SbisFeatureService
}
