package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Map route animation options.
 *
 * @property duration animation duration.
 */
data class SabyMapRouteAnimationConfig(
    val duration: Long = DEFAULT_DURATION
) {

    /**
     * Holds the default used when no duration is passed to the constructor.
     */
    companion object {

        /**
         * Default animation duration.
         */
        const val DEFAULT_DURATION = 2000L
    }
}
