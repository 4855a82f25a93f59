/*
 * Nullable Long alias, so values of this type may be null.
 */
package ru.gardetra.sbis.catalog.generated

typealias IdOfAvailablePricelistViewModel = Long?
