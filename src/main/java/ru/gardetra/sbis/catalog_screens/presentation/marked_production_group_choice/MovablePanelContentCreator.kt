/*
 * A parcelable recipe for the dialog content: it keeps the request key and the group, so each
 * createFragment call builds MarkedGroupChoiceFragment with the same arguments.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

@Parcelize
internal class MovablePanelContentCreator(
    private val requestKey: String,
    private val currentGroup: MarkedProductionGroup?
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment {
        return MarkedGroupChoiceFragment.createFragment(
            requestKey,
            currentGroup
        )
    }
}
