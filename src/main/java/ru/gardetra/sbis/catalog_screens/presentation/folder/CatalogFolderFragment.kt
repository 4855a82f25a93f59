/*
 * Hosts the folder create and edit screen and wires its controller. In onCreate a
 * CatalogFolderController is built from the singleton component's store factory and data service,
 * IO and Main dispatchers, and the parent folder id read from the arguments. onCreateView then
 * creates a CatalogFolderFragmentView tagged with FOLDER_VIEW_TAG. The controller's viewFactory
 * finds that view by the same tag, so the two must stay in sync. Arguments must be set through
 * newInstance.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.UUID

import kotlinx.coroutines.Dispatchers

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.presentation.folder.store.CatalogFolderStoreFactory
import ru.gardetra.sbis.catalog_screens.presentation.folder.ui.CatalogFolderController
import ru.gardetra.sbis.catalog_screens.presentation.folder.ui.CatalogFolderView
import ru.gardetra.sbis.catalog_screens.presentation.folder.ui.view.CatalogFolderFragmentView

/**
 * Фрагмент экрана создания и редактирования папки
 */
class CatalogFolderFragment : BaseFragment() {

    /**
     * Read lazily with requireArguments, so it throws if the fragment has no arguments; a missing
     * key yields false.
     */
    private val swipeBackEnable by lazy { requireArguments().getBoolean(ARG_SWIPE_BACK_ENABLE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller is built here, before any view exists, which is why viewFactory looks the
        // view up by tag instead of holding a reference.
        with(CatalogScreenSingletonComponent.get(requireContext())) {
            CatalogFolderController(
                viewFactory = { catalogFolderView ->
                    CatalogFolderView(catalogFolderView.findViewWithTag<CatalogFolderFragmentView>(FOLDER_VIEW_TAG))
                },
                storeFactory = CatalogFolderStoreFactory(
                    storeFactory(),
                    catalogDataService(),
                    DispatcherProvider(Dispatchers.IO, Dispatchers.Main)
                ),
                parentId = arguments?.getString(ARG_PARENT_ID, null)?.let { UUID.fromString(it) },
                this@CatalogFolderFragment
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CatalogFolderFragmentView(inflater.context).apply { tag = FOLDER_VIEW_TAG }.addToSwipeBackLayout()

    /**
     * Swipe back needs the flag, an unsaved manager state and at least one back stack entry, so it
     * is off for the root screen.
     */
    override fun swipeBackEnabled(): Boolean =
        swipeBackEnable && !parentFragmentManager.isStateSaved && parentFragmentManager.backStackEntryCount >= 1

    companion object {

        private const val ARG_PARENT_ID = "PARENT_ID"
        private const val ARG_SWIPE_BACK_ENABLE = "SWIPE_BACK_ENABLE"
        private const val FOLDER_VIEW_TAG = "FOLDER_VIEW_TAG"

        /**
         * Создать фрагмент
         *
         * @param parentUUID UUID родительской папки
         */
        fun newInstance(
            parentUUID: UUID?,
            swipeBackEnable: Boolean
        ) = CatalogFolderFragment().apply {
            arguments = Bundle().apply {
                // A null parent is stored as a null string and read back as a null parentId in
                // onCreate.
                putString(ARG_PARENT_ID, parentUUID?.toString())
                putBoolean(ARG_SWIPE_BACK_ENABLE, swipeBackEnable)
            }
        }
    }
}
