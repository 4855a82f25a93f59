/*
 * Holds one entry of a company configuration collection: a widget with its id, top flag,
 * background type and optional chips menu item.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class CompanyConfigCollectionItem(
    var id: CompanyConfigCollectionItemId = CompanyConfigCollectionItemId(),
    var isTopItem: Boolean = false,
    var widget: CompanyWidget = CompanyWidget(),
    var chipsMenuItem: ChipsMenuItem? = null,
    var backgroundType: CompanyWidgetBackgroundType = CompanyWidgetBackgroundType.NONE,
)
