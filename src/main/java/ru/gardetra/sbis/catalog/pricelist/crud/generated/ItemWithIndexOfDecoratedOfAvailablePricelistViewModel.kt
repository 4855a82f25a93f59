package ru.gardetra.sbis.catalog.pricelist.crud.generated

/**
 * Позиция элемента.
 */
typealias ItemWithIndexOfDecoratedOfAvailablePricelistViewModel = ru.gardetra.sbis.service.generated.ItemWithIndex<DecoratedOfAvailablePricelistViewModel>
