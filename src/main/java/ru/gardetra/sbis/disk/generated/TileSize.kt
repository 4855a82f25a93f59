/*
 * Lists the four tile size modes; TileViewModel defaults to EXTRA_SMALL.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Размер плитки
 */
@Keep
public enum class TileSize {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    ;

}
