/*
 * A parcelable recipe for the panel's content. It keeps the request key and the current type and
 * group, so the container can build MarkedTypeChoiceFragment from them whenever it needs the
 * content.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

@Parcelize
internal class MovablePanelContentCreator(
    private val requestKey: String,
    private val currentType: MarkedProductionType?,
    private val currentGroup: MarkedProductionGroup?
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment {
        return MarkedTypeChoiceFragment.createFragment(requestKey, currentType, currentGroup)
    }
}
