/*
 * Holds two PublishSubject streams, one for menu item clicks and one for count-change clicks;
 * subscribers receive only events emitted after they subscribe.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.view

import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.AdditionalProduct
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel

internal class ClicksWrapper {
    val menuItemClicks = PublishSubject.create<AdditionalProduct>()
    val changeCountClicks = PublishSubject.create<MenuListClickModel>()
}
