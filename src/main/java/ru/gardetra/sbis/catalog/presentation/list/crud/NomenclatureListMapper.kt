/*
 * Turns decorated nomenclature records into recycler items of three kinds: a breadcrumb path row,
 * a plain nomenclature row or a folder section row. map picks the kind from the decorator's node
 * type and the origin's node type, nesting and certificate amounts, then fills the row through one
 * of two toUI overloads. Click and long-click lambdas read the shared NomenclatureListViewModel
 * when they fire (mode, canSelect, choiceFolder) and pass the item to the ItemActionDelegate.
 * Every section gets the Options given to the constructor.
 */
package ru.gardetra.sbis.catalog.presentation.list.crud

import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.generated.CategoryType
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.NomenclatureViewModel
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.NomenclatureViewModelSearchFields
import ru.gardetra.sbis.catalog.presentation.list.NomenclatureListContract
import ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem
import ru.gardetra.sbis.catalog.presentation.list.ui.CatalogFolderIconProvider
import ru.gardetra.sbis.catalog.presentation.list.ui.items.CatalogNomenclatureListElement
import ru.gardetra.sbis.catalog.presentation.list.ui.items.CatalogPathListElement
import ru.gardetra.sbis.catalog.presentation.list.ui.items.CatalogSectionListElement
import ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.PathModelSearchFields
import ru.gardetra.sbis.service.generated.SelectionStatus

/**
 * Mapper for nomenclature list items and sections.*/
internal class NomenclatureListMapper(
    private val viewState: NomenclatureListViewModel,
    private val isRetail : Boolean,
    private val sectionOptionsForList: Options) :
    ItemInSectionMapper<Decorated<NomenclatureViewModel, ParcelableTuple1<UUID>>,
        Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple1<UUID>> {

    /**
     * isHiddenNode needs nodeType to be exactly false and isNested to be null. isSelling falls
     * back to true when there is no sale publication state. canBeSelected is false only when
     * isNested is true, so a null isNested counts as selectable. isDisabled is LiveData mapped
     * from viewState.mode, so it follows mode changes without remapping the item.
     */
    private fun toUI(model: NomenclatureViewModel,
                     isSelected: Boolean, isExpanded: Boolean = false) =
        NomenclatureListItem(
            name = model.name.orEmpty(),
            balance = model.balance,
            price = model.price,
            measureUnit = model.measureUnit,
            isDeleted = model.isDeleted,
            isSelected = isSelected,
            isHiddenNode = model.nodeType == false && model.isNested == null,
            isCertificate = model.typeCategory == CategoryType.GIFT_CERTIFICATE,
            isSelling = model.salePublicationState?.isSelling ?: true,
            canBeSelected = model.isNested != true,
            folderIcon = iconProvider.getIcon(isExpanded, model.nodeType == false),
            hasChildren = model.hasChilds,
            isDisabled = Transformations.map(viewState.mode) {
                // Only non-nested items are disabled, and only while the list is in SELECT mode.
                it == NomenclatureListContract.ListMode.SELECT && model.isNested != true
            },
            highlights = model.searchHighlights[NomenclatureViewModelSearchFields.NAME]?.map {
                // rangeTo makes an inclusive range, so a highlight with field0 = 2 and field1 = 5
                // becomes 2..5, covering positions 2, 3, 4 and 5.
                it.field0.toInt().rangeTo(it.field1.toInt())
            } ?: listOf()
        )

    /**
     * Builds one crumb per path entry; an entry with a null ident gets an empty id. The folder
     * itself is added as the last crumb unless the path already ends with it.
     */
    private fun toUI(path: List<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>, folder: NomenclatureViewModel): List<BreadCrumb> {
        val chain = path.map {
            BreadCrumb(it.title,
                it.ident?.field0?.toString().orEmpty(),
                it.searchHighlights[PathModelSearchFields.TITLE]?.map {
                    it.field0.toInt().rangeTo(it.field1.toInt())
                } ?: listOf()
            )
        }.toMutableList()
        // Ids are compared as UUID strings. For a path [A, B] where B has the folder's id, nothing
        // is added. For an empty path, lastOrNull is null, so the folder is appended.
        if(chain.lastOrNull()?.id != folder.id.toString()) {
            chain.add(
                BreadCrumb(
                    folder.name.orEmpty(), folder.id.toString(),
                    folder.searchHighlights[NomenclatureViewModelSearchFields.NAME]?.map {
                        it.field0.toInt().rangeTo(it.field1.toInt())
                    } ?: listOf()
                ))
        }
        return chain
    }

    /**
     * Chosen once per mapper from isRetail, and used by toUI for every folder icon.
     */
    private val iconProvider = when (isRetail) {
        true -> CatalogFolderIconProvider.Retail()
        false -> CatalogFolderIconProvider.Default()
    }

    override fun map(item: Decorated<NomenclatureViewModel, ParcelableTuple1<UUID>>,
                     actionDelegate: ItemActionDelegate<Decorated<NomenclatureViewModel, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>): Item<out Any, out RecyclerView.ViewHolder> {
        // A Decorated with a null origin throws here.
        val origin = item.origin!!
        // isPath reads the decorator's nodeType, while isCertificateRoot reads the origin's
        // nodeType and also needs isNested null and at least one certificate amount.
        val isPath = item.nodeType == true
        val isCertificateRoot = origin.nodeType == false
                && origin.isNested == null
                && origin.certificateAmounts?.isNotEmpty() == true

        // A path item becomes a path row only when searchWithFolders is set; otherwise it falls
        // through to the section row, together with certificate roots. Only items that are neither
        // paths nor certificate roots become nomenclature rows.
        return if (isPath && viewState.searchWithFolders) CatalogPathListElement(
            model = toUI(origin.path.orEmpty(), origin),
            onClick = { viewState.onClickPath(UUID.fromString(it)) },
        ) else if (!isPath && !isCertificateRoot) CatalogNomenclatureListElement(
                data = toUI(origin, item.isSelected == SelectionStatus.SET),
                viewState = viewState,
                isRetail = isRetail,
                onClick = { item.origin.let {
                    // Nested items, and any item outside SELECT mode, open through itemClick.
                    // Otherwise a tap toggles selection.
                    if (it?.isNested == true || viewState.mode.value != NomenclatureListContract.ListMode.SELECT)
                        actionDelegate.itemClick(item)
                    else
                        actionDelegate.selectClick(item)
                } },
                onLongClick = { item.origin.let {
                    // A long press selects only non-nested items, and only when canSelect is true;
                    // in every other case it does nothing.
                    if (it?.isNested != true && viewState.canSelect)
                        actionDelegate.selectClick(item)
                } }
            ) else CatalogSectionListElement(
            data = toUI(origin, item.isSelected == SelectionStatus.SET, item.isExpanded),
            viewState = viewState,
            isRetail = isRetail,
            onClick = {
                if (viewState.choiceFolder && !origin.hasChilds)
                    actionDelegate.itemClick(item)
                else
                    if (viewState.mode.value == NomenclatureListContract.ListMode.SELECT)
                        actionDelegate.selectClick(item)
                    else
                        if (isCertificateRoot)
                            actionDelegate.expandFolderClick(item)
                        else
                            actionDelegate.openFolderClick(item)
            },
            onLongClick = {
                if (viewState.choiceFolder)
                    actionDelegate.itemClick(item)
                else if (viewState.canSelect)
                    actionDelegate.selectClick(item)
            }
        )
    }

    /**
     * Returns the same Options for every item, whatever its content.
     */
    override fun mapSection(item: Decorated<NomenclatureViewModel, ParcelableTuple1<UUID>>): Options =
        sectionOptionsForList
}
