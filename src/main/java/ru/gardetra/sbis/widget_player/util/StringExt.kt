/*
 * Helpers that convert between null and empty strings, in both directions.
 */
package ru.gardetra.sbis.widget_player.util

internal fun String?.notEmpty(): String? {
    return takeIf { it.isNullOrEmpty().not() }
}

internal fun String?.notNull(): String {
    return this ?: ""
}
