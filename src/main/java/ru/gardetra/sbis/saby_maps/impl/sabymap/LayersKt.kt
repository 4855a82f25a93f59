/*
 * Passes a Lazy's value to an action only if already computed, without forcing it.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

internal inline fun <T> Lazy<T>.ifInitialized(function: (T) -> Unit) {
    if (isInitialized()) function(value)
}
