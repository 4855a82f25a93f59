/*
 * Holds six string keys naming empty-list and error states for a theme list; the data class has
 * only a placeholder dummy property.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
public data class ThemeDummyConstants(
    public val dummy: Unit? = null
) {
    public companion object {
        public const val NO_RESULTS: String = "no_results"

        public const val BL_ERROR: String = "bl_error"

        public const val NETWORK_ERROR: String = "network_error"

        public const val START_FIRST: String = "start_first"

        public const val EMPTY_FOLDER: String = "empty_folder"

        public const val EMPTY_AT_FILTER: String = "empty_at_filter"
    }
}
