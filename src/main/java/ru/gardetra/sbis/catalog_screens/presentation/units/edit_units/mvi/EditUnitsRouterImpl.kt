/*
 * Implements EditUnitsRouter by running each action against the current fragment through execute.
 * The classifier panel is a DialogFragment in the child fragment manager under
 * CLASSIFIERS_DIALOG_FRAGMENT_TAG, so showChoicePack and closeFragmentRightContainer find it by
 * that tag. Code validation results are shown through CodeValidationFragmentDelegate, using the
 * screen's code input view and a lazily fetched tooltip interface.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeNavEvent
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeValidationFragmentDelegate
import ru.gardetra.sbis.catalog_common.delegates.code_validation.ConfirmAddExistsCodeCallback
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.host.ClassifierHostFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.EditUnitsFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.showBarcodeTypeMenu
import ru.gardetra.sbis.catalog_screens.presentation.units.showError
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

internal class EditUnitsRouterImpl(
    private val classifierFragmentFactory: ClassifierHostFragmentContract.ClassifierHostFragmentFactory
) : FragmentRouter(), EditUnitsRouter, CodeValidationFragmentDelegate {

    /**
     * Fetched from the plugin's singleton component on first use, not when the router is built.
     */
    private val tooltipInterface by lazy {
        CatalogScreenPlugin.catalogScreenSingletonComponent.tooltipInterface()
    }

    /**
     * Does nothing unless the parent fragment is an SbisContainer; then that container's view
     * model, if present, closes it.
     */
    override fun close() {
        execute { fragment ->
            (fragment.parentFragment as? SbisContainer)?.also { sbisContainer ->
                sbisContainer.viewModel?.closeContainer()
            }
        }
    }

    override fun closeFragmentRightContainer() {
        execute { fragment ->
            val classifiersFragment: DialogFragment? = fragment.childFragmentManager
                .findFragmentByTag(CLASSIFIERS_DIALOG_FRAGMENT_TAG) as? DialogFragment
            // Dismisses the panel only if one is showing; otherwise nothing happens.
            classifiersFragment?.also {
                it.dismiss()
            }
        }
    }

    override fun handleCodeNavEvent(codeNavEvent: CodeNavEvent, nomName: String?, callback: ConfirmAddExistsCodeCallback) {
        // The fragment must be an EditUnitsFragment, because its code input view anchors the
        // validation UI. The callback is passed on so the confirmed case can trigger the save.
        execute { fragment ->
            handleCodeValidationNavEvent(
                tooltipInterface = tooltipInterface,
                nomenclatureName = nomName,
                result = codeNavEvent.event,
                codeInputView = (fragment as EditUnitsFragment).editUnitsView.codeInputView,
                code = codeNavEvent.code,
                codeType = codeNavEvent.codeType,
                callback = callback
            )
        }
    }

    override fun showBarcodeTypeMenu(packCodeType: BarcodeType?, excludeShort: Boolean) {
        execute { fragment ->
            fragment.showBarcodeTypeMenu(packCodeType, excludeShort)
        }
    }

    override fun showChoicePack() {
        execute { fragment ->
            if (fragment.childFragmentManager.findFragmentByTag(CLASSIFIERS_DIALOG_FRAGMENT_TAG) == null) {
                // The tag check stops a second panel from opening when the chooser is requested
                // while one is already shown.
                classifierFragmentFactory.createPanel(context = fragment.requireContext()).show(fragment.childFragmentManager, CLASSIFIERS_DIALOG_FRAGMENT_TAG)
            }
        }
    }

    override fun showError(message: SbisString) {
        execute { fragment ->
            fragment.showError(message)
        }
    }
}
