/*
 * Shows a list of categories and turns the user's choice into a result sent through emitResult.
 * The list component and the view are built lazily from the Parcelable params in the fragment
 * arguments. Whether params is MultiSelect sets the mode of both the list component and the view.
 * Tapping a row or pressing apply launches a coroutine in lifecycleScope that asks the most-used
 * view model for full category models, and any exception there goes to showErrorMessage through
 * exceptionHandler. Back, close and folder actions emit a result at once, with no loading.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryFilter
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.CategoryViewModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryParams
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.data.category.CategoryListModel
import ru.gardetra.sbis.catalog_screens.presentation.category.CategoryFragmentResult
import ru.gardetra.sbis.catalog_screens.presentation.category.most_used_component.CategoryMostUsedViewModel.Companion.getCategoryMostUsedViewModel
import ru.gardetra.sbis.catalog_screens.presentation.category.ui.crud.createListComponentVM
import ru.gardetra.sbis.catalog_screens.presentation.category.ui.view.CategoryListActions
import ru.gardetra.sbis.catalog_screens.presentation.category.ui.view.CategoryListView
import ru.gardetra.sbis.catalog_screens.presentation.emitResult
import ru.gardetra.sbis.catalog_screens.presentation.showErrorMessage
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Фрагмент отображения и выбора категории
 */
internal class CategoryListFragment : ListComponentFragment<
        CategoryViewModel,
        CategoryFilter,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        ParcelableTuple1<UUID>
        >(), CategoryListActions {

    companion object {

        /**
         * Ключ аргумента с параметрами [CategoryParams]
         */
        private const val ARG_PARAMS = "PARAMS"

        /**
         * Создаёт экземпляр нового CategoryListFragment
         */
        fun newInstance(
            requestKey: String,
            initialParams: CategoryParams,
        ): CategoryListFragment {
            // Arguments hold the request key under "REQUEST_KEY" and the params under ARG_PARAMS.
            // The params must be put here, because the params property reads them with !! and
            // throws if they are absent.
            return CategoryListFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "REQUEST_KEY",
                        requestKey
                    )

                    putParcelable(ARG_PARAMS, initialParams)
                }
            }
        }

        /**
         * Извлекает результат работы фрагмента из [data]
         */
        fun extractResult(data: Bundle): CategoryFragmentResult = data.getParcelableUniversally(
            "RESULT_KEY",
            CategoryFragmentResult::class.java
        )!!
    }

    /** Аргументы фрагмента */
    private val params: CategoryParams by lazy {
        // Read on first access, so it needs arguments set by newInstance; a missing or wrongly
        // typed entry throws through !!.
        requireArguments().getParcelableUniversally(
            ARG_PARAMS,
            CategoryParams::class.java,
        )!!
    }

    /** Компонент отображения списка категорий */
    private val categoryListComponent by lazy {
        // The flag passed is true only for MultiSelect params, so any other CategoryParams subtype
        // gives single-select mode.
        createListComponentVM(
            params is CategoryParams.MultiSelect
        )
    }

    /** Вьюмодель часто используемых категорий */
    private val mostUsedViewModel by lazy {
        // Obtained through ViewModelProvider with this fragment as owner, so the same instance
        // comes back while the fragment's view model store lives.
        getCategoryMostUsedViewModel(
            CatalogScreenPlugin.catalogScreenSingletonComponent.categoryDataService()
        )
    }

    /** Показывает ошибки, возникшие в корутинах фрагмента */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        showErrorMessage(throwable)
    }

    override fun applyButtonClicked() {
        lifecycleScope.launch(exceptionHandler) {
            // Unwraps each selected ParcelableTuple1 into its UUID. With nothing selected the list
            // is empty, and getFullCategoryModels is still called with it.
            val selected = categoryListComponent.getSelected()
                .selected.map { it.field0 }

            val resultModels = mostUsedViewModel.getFullCategoryModels(selected)
            emitResult(CategoryFragmentResult.SelectedCategories(resultModels))
        }
    }

    override fun backButtonClicked() {
        emitResult(CategoryFragmentResult.ClickBack)
    }

    override fun closeButtonClicked() {
        emitResult(CategoryFragmentResult.ClickClose)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return CategoryListView(
            context = requireContext(),
            isMultiSelect = params is CategoryParams.MultiSelect
        ).also {
            it.setData(categoryListComponent)
            it.setActions(this)
        }
    }

    override fun onItemClicked(category: CategoryListModel) {
        lifecycleScope.launch(exceptionHandler) {
            // This overload first records the category as used and then loads the full model, so
            // the usage mark stays even if a later step throws.
            val fullCategory = mostUsedViewModel.getFullCategoryModel(category)
            // Sync parameters are read only for SingleSelect with needSyncConfig true; for
            // MultiSelect, or with needSyncConfig false, an empty list is sent. The local val
            // allows the smart cast, which the lazy delegated property would not.
            val syncParams = when (val currentParams = params) {
                is CategoryParams.SingleSelect -> if (currentParams.needSyncConfig) {
                    mostUsedViewModel.getCategorySyncParams(category)
                } else emptyList()

                else -> emptyList()
            }

            // Reached only after both loads succeed; if either throws, no result is emitted and
            // the handler shows the error instead.
            emitResult(
                CategoryFragmentResult.ChangeCategory(
                    category = fullCategory,
                    categorySyncParams = syncParams
                )
            )
        }
    }

    override fun openFolder(isFolder: Boolean) {
        emitResult(
            CategoryFragmentResult.OpenFolder(
                isFolder = isFolder
            )
        )
    }

    /**
     * Returns the same lazy component that onCreateView hands to the view, so the base class and
     * the view share one instance.
     */
    override fun getViewModel(): ListComponentViewViewModel<
            ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
            CategoryFilter,
            CategoryViewModel,
            PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
            ParcelableTuple1<UUID>
            > = categoryListComponent
}
