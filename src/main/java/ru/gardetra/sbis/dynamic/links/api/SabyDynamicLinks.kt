package ru.gardetra.sbis.dynamic.links.api

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Saby Dynamic Links interface.
 */
interface SabyDynamicLinks : Feature {

    /**
     * Returns dynamic link.
     */
    suspend fun getDynamicLink(): SabyDynamicLink
}
