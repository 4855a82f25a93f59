/*
 * Holds two mutable flags for packs and blocks, both false unless set.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Shrinking at build time must not remove this class.
 */
@Keep
data class MarkedProduction(
        /** Упаковка. */
        var isPack: Boolean = false,
        /** Блок. */
        var isBlock: Boolean = false
)
