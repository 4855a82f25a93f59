/*
 * Wraps a set of CommunicationFeature values as a Feature so they are supplied together.
 */
package ru.gardetra.sbis.communicator.declaration.feature_checker

import ru.gardetra.sbis.plugin_struct.feature.Feature

class CommunicationFeatureSetProvider(
    val features: Set<CommunicationFeature>
) : Feature {
    /**
     * Duplicate arguments collapse into one entry because they go into a set.
     */
    constructor(
        feature: CommunicationFeature,
        vararg features: CommunicationFeature
    ) : this(setOf(feature, *features))
}
