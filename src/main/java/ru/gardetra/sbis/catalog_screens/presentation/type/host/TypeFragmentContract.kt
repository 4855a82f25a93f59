/*
 * Public contract for opening the nomenclature type picker as a movable dialog and reading back
 * its NomenclatureTypeResult. The factory builds a ContainerMovableDialogFragment whose content
 * comes from MovablePanelContentCreator for the same request key. Results are parsed by
 * TypeHostFragment.extractResult.
 */
package ru.gardetra.sbis.catalog_screens.presentation.type.host

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import ru.gardetra.sbis.catalog_common.view.buildFragment
import ru.gardetra.sbis.catalog_decl.screens.type.NomenclatureTypeResult
import ru.gardetra.sbis.catalog_decl.screens.type.TypeFragmentFactory
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.DefaultFragmentContract
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

class TypeFragmentContract(
    override val requestKey: String = "NOMENCLATURE_TYPE_REQUEST_KEY"
) : DefaultFragmentContract<TypeFragmentFactory, NomenclatureTypeResult>() {
    /**
     * The factory is created once per contract instance, and createPanel captures requestKey so
     * the dialog reports back under this contract's key.
     */
    override val factory = object : TypeFragmentFactory {
        override fun createPanel(context: Context): DialogFragment = buildFragment(
            fragmentBuilder = ContainerMovableDialogFragment.Builder(),
            contentCreator = MovablePanelContentCreator(requestKey),
            context = context
        )
    }

    /**
     * This throws if the bundle has no result under TypeHostFragment's result key, because that
     * method uses a non-null assertion.
     */
    override fun extractResult(data: Bundle): NomenclatureTypeResult = TypeHostFragment.extractResult(data)
}
