/*
 * Turns each decorated row of the classifier list into a RecyclerView item. map decodes the row's
 * origin with ClassifierMapper and then picks the item type. Folders become
 * DefaultElementListItem, and every other row, including one with no origin, becomes
 * ClassifierElementListItem. Both item types get the original decorated row and the action
 * delegate. mapSection gives every section the same options.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.crud

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.mu.crud.generated.MuViewModel
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.catalog_screens.data.classifier.ClassifierMapper
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.view.item.ClassifierElementListItem
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.view.item.ClassifierItemModel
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
 * Реализация маппера для преобразования [Classifier] в [Item]'ы и разделители.
 */
internal class ClassifierListMapper : ItemInSectionMapper<Decorated<MuViewModel, ParcelableTuple1<UUID>>, Item<*, out RecyclerView.ViewHolder>, ParcelableTuple1<UUID>> {

    /**
     * The row is ignored, so no section has a top margin or dividers.
     */
    override fun mapSection(item: Decorated<MuViewModel, ParcelableTuple1<UUID>>): SectionOptions =
        Options(hasTopMargin = false, hasDividers = false)

    override fun map(
        item: Decorated<MuViewModel, ParcelableTuple1<UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<MuViewModel, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>
    ): Item<*, out RecyclerView.ViewHolder> {
        // A null origin leaves classifier null, and the row is then mapped by the non-folder
        // branch.
        val classifier = item.origin?.let { ClassifierMapper.toData(it) }
        // The comparison with true is needed because classifier is nullable. A null classifier or
        // isFolder false both take the else branch.
        return if (classifier?.isFolder == true) {
            // A folder shows only its full name and search range. A null fullUnitName gives a null
            // title; any other value is wrapped in PlatformSbisString.Value.
            val model = DefaultElementModel(title = classifier.fullUnitName?.let(PlatformSbisString::Value), searchRange = classifier.searchRange, isFolder = true)
            DefaultElementListItem(item, actionDelegate, model)
        } else {
            // Missing values fall back to defaults. For example, a null origin gives null names
            // and code, isFolder false and two empty range lists.
            val model = ClassifierItemModel(classifier?.fullUnitName, classifier?.shortUnitName,
                classifier?.code, classifier?.isFolder ?: false, searchRange = classifier?.searchRange ?: emptyList(),
                shortNameSearchRange = classifier?.shortNameSearchRange ?: emptyList())
            ClassifierElementListItem(item, actionDelegate, model)
        }
    }
}
