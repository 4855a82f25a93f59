package ru.gardetra.showcase.company_details_about.domain

import java.util.UUID
import ru.evlaria.clients.common.generated.CompanyConfigCollectionItemId
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.obnera.models.model.chips_menu_elements.map
import ru.obnera.models.model.company_config.CompanyWidget
import ru.obnera.models.model.company_config.map
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.evlaria.clients.common.generated.CompanyConfigCollectionItem as GeneratedCompanyConfigCollectionItem

/**
 * Элемент ленты "О компании": виджет заведения или элемент меню.
 *
 * @property id             идентификатор элемента в коллекции
 * @property isTopItem      элемент первый в ленте
 * @property widget         виджет
 * @property chipsMenuItem  элемент меню (для виджета меню)
 * @property backgroundType подложка виджета
 */
data class CompanyConfigCollectionItem(
    val id: CompanyConfigCollectionItemId,
    val isTopItem: Boolean,
    val widget: CompanyWidget,
    val chipsMenuItem: ChipsMenuDataItem<Any>?,
    val backgroundType: CompanyWidgetBackgroundType
) : ComparableItem<Any> {

    override fun areTheSame(otherItem: Any): Boolean =
        otherItem is CompanyConfigCollectionItem && otherItem.id == id

    override fun hasTheSameContent(otherItem: Any): Boolean = this == otherItem
}

/**
 * Элемент коллекции ядра в элемент ленты.
 */
fun GeneratedCompanyConfigCollectionItem.map(): CompanyConfigCollectionItem =
    CompanyConfigCollectionItem(
        id = id,
        isTopItem = isTopItem,
        widget = widget.map(),
        chipsMenuItem = chipsMenuItem?.map(),
        backgroundType = CompanyWidgetBackgroundType.valueOf(backgroundType.name)
    )

/**
 * Копия фильтра с заменёнными полями.
 */
fun CompanyCollectionFilter.copy(
    companyUuid: UUID = this.companyUuid,
    sppUuid: UUID = this.sppUuid,
    headUuidSpp: UUID = this.headUuidSpp,
    menuFilter: ChipsMenuFilter? = this.menuFilter
): CompanyCollectionFilter = CompanyCollectionFilter(companyUuid, sppUuid, headUuidSpp, menuFilter)
