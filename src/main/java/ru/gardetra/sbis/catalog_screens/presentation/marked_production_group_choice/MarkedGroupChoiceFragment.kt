/*
 * Shows a full-width panel for choosing a marked production group and sends the choice back
 * through the fragment result API. createFragment puts a request key and the current group into
 * the arguments. onCreateView reads the group, builds the panel view with a view model, and
 * registers this fragment as the view's action handler. When the view reports a choice,
 * updateMarkedProductionGroup posts the result under the request key and then closes the hosting
 * container or dialog. The receiving side reads that result with extractResult.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupModel
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedGroupActions
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.MarkedGroupPanelView
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view_model.MarkedGroupViewModel
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/**
 * Фрагмент, предоставляющий возможность выбора группы маркированной продукции.
 */
class MarkedGroupChoiceFragment : Fragment(), MarkedGroupActions {

    /**
     * Assigned on each onCreateView call; the provider returns the same instance for as long as
     * this fragment's view model store lives.
     */
    private lateinit var viewModel: MarkedGroupViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Растягиваем контейнер на всю ширину
        container?.let { containerView ->
            val params = containerView.layoutParams as ViewGroup.MarginLayoutParams
            params.width =  ViewGroup.LayoutParams.MATCH_PARENT
            // Reassigning the params makes the container request a new layout; changing the params
            // object alone does not.
            containerView.layoutParams = params
        }
        // The factory calls the no-arg constructor only when the store has no instance yet; the
        // unchecked cast holds because MarkedGroupViewModel is the only class requested.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MarkedGroupViewModel() as T
        }).get(MarkedGroupViewModel::class.java)
        val view = MarkedGroupPanelView(requireContext())
        view.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Null when createFragment got no current group; requireArguments throws if the fragment
        // was created without arguments.
        val group: MarkedProductionGroup? =
            requireArguments().getParcelableUniversally(CURRENT_GROUP_KEY, MarkedProductionGroup::class.java)
        view.setData(viewModel, group)
        view.setActions(this)
        // Runs only when the parent implements the delegate; the lambda reads view.scrollView each
        // time the provider is called.
        containerMovableDelegate?.setCurrentScrollViewProvider { view.scrollView }

        return view
    }

    /**
     * Posts to the manager that holds the parent fragment, not this fragment's own manager; with
     * no parent nothing is posted, and getString with !! throws if REQUEST_KEY is missing.
     */
    override fun updateMarkedProductionGroup(currentGroup: MarkedGroupModel?) {
        parentFragment?.parentFragmentManager?.setFragmentResult(
            requireArguments().getString(REQUEST_KEY)!!, bundleOf(
                RESULT_KEY to MarkedGroupFragmentResult.ChangeMarkedGroupModel(currentGroup)
            )
        )

        (parentFragment as? SbisContainer)?.viewModel?.closeContainer()
            ?: (parentFragment as? DialogFragment)?.dialog.let { dialog ->
                if (dialog is AppCompatDialog) {
                    // Closes through the dialog's back handling; when the parent is neither kind
                    // of container, nothing is closed.
                    dialog.onBackPressed()
                }
            }
    }

    /**
     * Resolved once, on first access from onCreateView, when parentFragment is set; null if the
     * parent does not implement the delegate.
     */
    private val containerMovableDelegate: ContainerMovableDelegate? by lazy {
        val current = parentFragment
        current as? ContainerMovableDelegate
    }

    companion object {

        private const val REQUEST_KEY = "REQUEST_KEY"
        /**
         * Used both when posting and in extractResult, so the two sides read the same entry.
         */
        private const val RESULT_KEY = "RESULT_KEY"


        private const val CURRENT_GROUP_KEY = "CURRENT_GROUP_KEY"

        /**
         * Создание фрагмента выбора группы маркированной продукции.
         */
        fun createFragment(requestKey: String, currentGroup: MarkedProductionGroup?) = MarkedGroupChoiceFragment().apply {
            // A null group is stored as null and read back as null in onCreateView.
            arguments = bundleOf(
                REQUEST_KEY to requestKey,
                CURRENT_GROUP_KEY to currentGroup
            )
        }

        /** Извлечь результат из [Bundle] переданный в колбеке фабрики. */
        fun extractResult(bundle: Bundle): MarkedGroupFragmentResult {
            // Throws NullPointerException if the bundle has no result under RESULT_KEY, for
            // example a result posted by another sender under the same request key.
            return bundle.getParcelableUniversally(RESULT_KEY, MarkedGroupFragmentResult::class.java)!!
        }
    }
}
