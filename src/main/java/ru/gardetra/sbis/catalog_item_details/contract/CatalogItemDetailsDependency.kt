/*
 * Gathers into one type the fragment providers that the catalog item details feature needs from
 * other features. The router asks this one object for every embedded list and for the link share
 * panel.
 */
package ru.gardetra.sbis.catalog_item_details.contract

import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AdditionalNomenclaturesFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.EditNomenclatureFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.ModifierListFragmentProvider
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider

interface CatalogItemDetailsDependency :
    AdditionalNomenclaturesFragmentProvider,
    ModifierListFragmentProvider,
    AccountingCharacteristicsFragmentProvider,
    LinkShareFragmentProvider,
    EditNomenclatureFragmentProvider
