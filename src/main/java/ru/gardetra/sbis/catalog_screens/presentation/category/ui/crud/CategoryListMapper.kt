/*
 * Turns each decorated category record from the list component into a selectable list row. The
 * origin goes through CategoryMapper to a data model. Its name, search range and folder flag fill
 * a DefaultElementModel. DefaultElementListItem then wraps that model together with the decorated
 * item, the action delegate and the multi-select flag. All sections get the same options.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category.ui.crud

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryViewModel
import ru.gardetra.sbis.catalog_screens.data.category.CategoryMapper
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementListItem
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.SelectionStatus

/**
 * Маппер списка категорий.
 *
 * @property isMultiSelect признак формирования моделей для сервиса мультивыбора номенклатур.
 */
class CategoryListMapper(
    private val isMultiSelect: Boolean
) : ItemInSectionMapper<
    Decorated<CategoryViewModel, ParcelableTuple1<UUID>>, Item<*, *>, ParcelableTuple1<UUID>> {

    /**
     * Mаппим секцию
     */
    override fun mapSection(item: Decorated<CategoryViewModel, ParcelableTuple1<UUID>>): SectionOptions {
        // The section item is never read, so every section has no top margin and no dividers.
        return Options(hasTopMargin = false, hasDividers = false)
    }

    /**
     * Mаппим элемент списка категорий
     */
    override fun map(
        item: Decorated<CategoryViewModel, ParcelableTuple1<UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<CategoryViewModel, ParcelableTuple1<UUID>>,
                ParcelableTuple1<UUID>>
    ): Item<*, *> {
        // When origin is null, the title and searchRange stay null and isFolder becomes false,
        // because null == true evaluates to false.
        val categoryModel = item.origin?.let { CategoryMapper.toData(it) }
        // Only SelectionStatus.SET counts as selected, and any other status gives false. The
        // onSelect callback passes the decorated item, not the mapped model, to selectClick.
        val elementModel = DefaultElementModel(
            title = categoryModel?.name?.let(PlatformSbisString::Value),
            isSelected = item.isSelected == SelectionStatus.SET,
            searchRange = categoryModel?.searchRange,
            isFolder = categoryModel?.isFolder == true,
            onSelect = { actionDelegate.selectClick(item) }
        )
        return DefaultElementListItem(
            data = item,
            actionDelegate = actionDelegate,
            model = elementModel,
            isMultiSelect = isMultiSelect
        )
    }
}
