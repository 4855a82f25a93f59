/*
 * Holds the option key string for tile column count; the data class carries no real state.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
data class ConfigOptions(val dummy: Unit? = null) {
    companion object {
        const val TILE_COLUMN_COUNT : String = "tile_column_count"
    }
}
