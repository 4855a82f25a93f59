package ru.gardetra.sbis.catalog.pricelist.crud.generated

/**
 * Позиция элемента.
 */
typealias ItemWithIndexOfDecoratedOfAvailablePricelistViewModel = ItemWithIndex<DecoratedOfAvailablePricelistViewModel>
