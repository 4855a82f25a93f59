/*
 * Hosts a marked-type panel view inside a movable container or dialog and reports the user's
 * choice back to the opener. createFragment packs the request key and the current type and group
 * into arguments. onCreateView reads them into the panel and registers this fragment as its action
 * handler. updateMarkedProductionType posts the result under the request key and then closes the
 * host. extractResult is the matching reader on the receiving side and uses the same result key.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.MarginLayoutParams

import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.screens.marked_type.MarkedTypeFragmentResult
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view.MarkedTypeActions
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view.MarkedTypePanelView
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/**
 * Реализция [Fragment] с текущими данными по типам маркированной продукции
 * и списком для выбора типа маркировки
 */
internal class MarkedTypeChoiceFragment : Fragment(), MarkedTypeActions {

    companion object {
        fun createFragment(
            requestKey: String,
            currentType: MarkedProductionType?,
            currentGroup: MarkedProductionGroup?
        ): MarkedTypeChoiceFragment = MarkedTypeChoiceFragment().apply {
            arguments = bundleOf(
                REQUEST_KEY to requestKey,
                CURRENT_TYPE_KEY to currentType,
                CURRENT_GROUP_KEY to currentGroup
            )
        }

        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val CURRENT_TYPE_KEY = "CURRENT_TYPE_KEY"
        private const val CURRENT_GROUP_KEY = "CURRENT_GROUP_KEY"
        private const val RESULT_KEY = "RESULT_KEY"

        fun extractResult(bundle: Bundle): MarkedTypeFragmentResult {
            // Throws if the bundle has no result under RESULT_KEY, so it must only be given
            // bundles posted by updateMarkedProductionType.
            return bundle.getParcelableUniversally(RESULT_KEY, MarkedTypeFragmentResult::class.java)!!
        }
    }

    private val containerMovableDelegate: ContainerMovableDelegate? by lazy {
        // Null when the parent fragment does not implement the delegate, and the scroll view
        // registration in onCreateView is then skipped.
        parentFragment as? ContainerMovableDelegate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Widens the host container to full width. Its layout params must be MarginLayoutParams,
        // or the cast throws.
        container?.let { it.layoutParams = (it.layoutParams as MarginLayoutParams).apply { width = MATCH_PARENT } }

        val markedTypePanelView = MarkedTypePanelView(requireContext())
        markedTypePanelView.layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        requireArguments().let { bundle ->
            markedTypePanelView.setData(
                bundle.getParcelableUniversally(CURRENT_TYPE_KEY, MarkedProductionType::class.java),
                bundle.getParcelableUniversally(CURRENT_GROUP_KEY, MarkedProductionGroup::class.java)
            )
        }
        markedTypePanelView.setActions(this)
        containerMovableDelegate?.setCurrentScrollViewProvider { markedTypePanelView }
        return markedTypePanelView
    }

    override fun updateMarkedProductionType(currentType: MarkedProductionType) {
        // The result is set on the fragment manager that holds the parent container, keyed by the
        // request key from the arguments, before the container is closed. If there is no parent,
        // nothing is posted.
        parentFragment?.parentFragmentManager?.setFragmentResult(
            requireArguments().getString(REQUEST_KEY)!!,
            bundleOf(RESULT_KEY to MarkedTypeFragmentResult.ChangeMarkedTypeModel(currentType))
        )
        (parentFragment as? SbisContainer)?.viewModel?.let { viewModel ->
            viewModel.closeContainer()
            // When the parent is an SbisContainer with a view model, closing through it is enough,
            // and the dialog back-press path below is skipped.
            return
        }
        (parentFragment as? DialogFragment)?.dialog?.let { it as? AppCompatDialog }?.onBackPressed()
    }
}
