package ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.store

import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * Если выбранный пак присутствует в packList, то возвращает его, иначе возвращает первый пак.
 */
internal fun Packs?.checkDisplayUnitByPacksList(packsList: List<PackWithPrices>) =
    if (this != null && packsList.any { it.pack.contentEquals(this, true) })
        /**
         * The unit is kept only if packsList has a matching pack. Otherwise the first pack is
         * used, or null for an empty list.
         */
        this
    else
        packsList.firstOrNull()?.pack
