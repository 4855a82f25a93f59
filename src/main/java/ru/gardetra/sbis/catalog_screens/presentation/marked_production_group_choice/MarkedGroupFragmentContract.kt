/*
 * Connects the group choice panel to a fragment-result contract. The factory builds a movable
 * dialog whose content comes from a parcelable creator that carries the request key and the
 * current group. extractResult delegates to MarkedGroupChoiceFragment, so posting and reading use
 * the same result key.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_common.view.buildFragment
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupFragmentResult
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.DefaultFragmentContract
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Контракт для получения [MarkedGroupFragmentResult] из [MarkedGroupChoiceFragment]
 */
class MarkedGroupFragmentContract(
    override val requestKey: String = "MARKED_GROUP_REQUEST_KEY",
) : DefaultFragmentContract<MarkedGroupFragmentFactory, MarkedGroupFragmentResult>() {

    /**
     * The request key is passed on to the content creator, so the inner fragment posts under the
     * key this contract listens for; changing the default changes both the listening key and the
     * posting key.
     */
    override val factory: MarkedGroupFragmentFactory = object : MarkedGroupFragmentFactory {

        override fun createPanel(
            context: Context,
            currentGroup: MarkedProductionGroup?
        ): DialogFragment {
            return buildFragment(
                ContainerMovableDialogFragment.Builder(),
                MovablePanelContentCreator(requestKey, currentGroup),
                context
            )
        }
    }

    override fun extractResult(data: Bundle): MarkedGroupFragmentResult {
        return MarkedGroupChoiceFragment.extractResult(data)
    }
}
