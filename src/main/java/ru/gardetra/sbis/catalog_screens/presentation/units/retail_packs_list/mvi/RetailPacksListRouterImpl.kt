/*
 * Carries out the screen's navigation on its hosting fragment, and each action runs through
 * FragmentRouter.execute. The classifier panel is a dialog in the child fragment manager under a
 * fixed tag. That tag lets showChoicePack avoid opening a duplicate and lets
 * closeFragmentRightContainer find the panel to dismiss. Error dialogs use one tag, error style
 * and a single default button.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.mvi

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_common.getButtonModelWithDefaultAction
import ru.gardetra.sbis.catalog_common.safeBackPressed
import ru.gardetra.sbis.catalog_common.showConfirmationDialog
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.host.ClassifierHostFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.units.createRemovePackDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

class RetailPacksListRouterImpl(
    private val classifierFragmentFactory: ClassifierHostFragmentContract.ClassifierHostFragmentFactory
) : FragmentRouter(), RetailPacksListRouter {
    override fun close() {
        execute {
            // Goes back through safeBackPressed instead of calling the back dispatcher directly.
            it.safeBackPressed()
        }
    }

    override fun closeFragmentRightContainer() {
        // If no fragment has the tag, or it is not a DialogFragment, nothing happens.
        execute {
            (it.childFragmentManager.findFragmentByTag("CLASSIFIERS_DIALOG_FRAGMENT_TAG") as? DialogFragment)?.dismiss()
        }
    }

    override fun showChoicePack() {
        execute {
            // The tag lookup stops repeated taps from stacking several classifier panels.
            if (it.childFragmentManager.findFragmentByTag("CLASSIFIERS_DIALOG_FRAGMENT_TAG") == null) {
                classifierFragmentFactory
                    .createPanel(it.requireContext())
                    .show(it.childFragmentManager, "CLASSIFIERS_DIALOG_FRAGMENT_TAG")
            }
        }
    }

    override fun showConfirmRemoveDialog(pack: PackWithPrices, hasCode: Boolean) {
        execute {
            it.createRemovePackDialog(pack, hasCode)
        }
    }

    override fun showErrorDialog(
        @StringRes titleRes: Int,
        @StringRes subtitleRes: Int?
    ) {
        // The title is resolved from the context, and the subtitle only when a resource id was
        // given.
        execute { fragment ->
            val title = fragment.requireContext().getString(titleRes)

            showConfirmationDialog(
                fragment = fragment,
                tag = "UNITS_NOMENCLATURE_SAVE_ERROR_DIALOG_TAG",
                title = title,
                subtitle = subtitleRes?.let { fragment.getString(it) },
                style = ConfirmationDialogStyle.ERROR,
                buttons = { listOf(getButtonModelWithDefaultAction()) })
        }
    }
}
