/*
 * Lists four cache policies a viewer can be asked to apply.
 */
package ru.gardetra.sbis.webviewer_decl.data

enum class CacheMode {
    VALID_CACHE_ELSE_NETWORK,
    CACHE_ELSE_NETWORK,
    NO_CACHE,
    CACHE_ONLY
}
