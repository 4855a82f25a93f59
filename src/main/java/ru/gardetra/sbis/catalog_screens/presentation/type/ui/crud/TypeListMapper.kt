/*
 * Turns each decorated type record from the list source into a DefaultElementListItem row. map
 * converts the record's origin with NomenclatureTypeMapper.toData and takes its name, highlight
 * tokens and folder flag from the result. mapSection gives every record the same fixed section
 * options.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.ui.crud

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.TypeViewModel
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeMapper
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementListItem
import ru.gardetra.sbis.catalog_screens.presentation.common_views.default_element.DefaultElementModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Кастомный маппер для типов номенклатуры.
 */
@Suppress("RedundantModalityModifier")
final class TypeListMapper : ItemInSectionMapper<Decorated<TypeViewModel, ParcelableTuple1<UUID>>, Item<*, *>, ParcelableTuple1<UUID>> {
    /**
     * The item is not read, so all records get identical section options.
     */
    override fun mapSection(item: Decorated<TypeViewModel, ParcelableTuple1<UUID>>): SectionOptions {
        return Options(false, 0, false, null, false, false)
    }

    override fun map(
        item: Decorated<TypeViewModel, ParcelableTuple1<UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<TypeViewModel, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>,
    ): Item<*, *> {
        // origin can be null, and then model is null. In that case the row gets no title and no
        // search range, and isFolder falls back to false because null == true is false.
        val model = item.origin?.let { NomenclatureTypeMapper.toData(it) }
        return DefaultElementListItem(
            item,
            actionDelegate,
            DefaultElementModel(
                title = model?.name?.let { PlatformSbisString.Value(it) },
                searchRange = model?.highlightNameTokens,
                isFolder = model?.isFolder == true
            )
        )
    }
}
