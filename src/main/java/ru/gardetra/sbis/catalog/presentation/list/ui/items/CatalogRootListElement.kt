/*
 * Provides the fixed first row that leads back to the catalog root, built by a factory that the
 * list asks for its first item. The row reuses the folder-selection layout that sections use in
 * folder-choice mode. It implements FirstItemHiddenWhenEmpty alongside Refreshable.
 */
package ru.gardetra.sbis.catalog.presentation.list.ui.items

import android.content.Context
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.view.FirstItemFactory
import ru.gardetra.sbis.crud4.view.FirstItemHiddenWhenEmpty
import ru.gardetra.sbis.crud4.view.Refreshable
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options

/**
 * Synthetic row leading to the catalog root. Its data carries only the name, with null fields,
 * false flags, an unset disabled state and no highlights. Long click runs the same onClick.
 */
internal class CatalogRootListElement(
    name: String,
    onClick:() -> Unit
): BindingItem<NomenclatureListItem>(
    NomenclatureListItem(
        name, null, null, false, false,
        price = null,
        hasChildren = false,
        isDisabled = MutableLiveData(),
        highlights = emptyList()
    ),
    R.layout.catalog_crud_item_folder_select,
    options = Options(
        onItemClick = onClick,
        onItemLongClick = onClick,
        highPriorityClickEnabled = true,
        focusable = true
    )
), Refreshable, FirstItemHiddenWhenEmpty {
    companion object {
        /**
         * The returned factory captures the context, the section options and the callback. Each
         * create() call builds a fresh element with its own new MutableLiveData.
         */
        fun getFactory(
            context: Context,
            sectionOptionsForList: ru.gardetra.sbis.list.view.section.Options,
            onClick:() -> Unit
        ) =
            object : FirstItemFactory<CatalogRootListElement> {
                override fun create(): ItemWithSection<CatalogRootListElement> {
                    // The label has the form "<catalog title> (<to-root label>)", built from two
                    // string resources on every create().
                    return ItemWithSection(sectionOptionsForList, CatalogRootListElement(
                        "${context.getString(R.string.catalog_title)} (${context.getString(R.string.catalog_to_root_label)})",
                        onClick
                    ))
                }
            }
    }
}
