/*
 * Offers a quick pick of the most-used categories as a dropdown menu anchored to a view, ending
 * with a link-coloured item that opens a panel listing all categories. If the view model returns
 * no most-used categories, the panel opens straight away. Both paths end in onResult: a menu pick
 * first loads the full category model through the view model, and a panel pick arrives as a
 * CategoryResult. Work runs in the fragment's view lifecycle scope, so the fragment must have a
 * view when showCategoryMostUsedView is called.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category.most_used_component

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryMostUsedComponent
import ru.gardetra.sbis.catalog_screens.presentation.category.most_used_component.CategoryMostUsedViewModel.Companion.getCategoryMostUsedViewModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryParams
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryResult
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.data.category.CategoryListModel
import ru.gardetra.sbis.catalog_screens.presentation.category.host.CategoryHostFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.showErrorMessage
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Tag under which the all-categories panel is shown in the child fragment manager.
 */
private const val CATEGORY_LIST_TAG = "CATEGORY_LIST_TAG"

/**
 * Реализация компонента [CategoryMostUsedComponent].
 *
 * @param fragment Фрагмент, на котором показывается меню.
 * @param onResult Функция, вызывающаяся при выборе категории.
 */
internal class CategoryMostUsedComponentImpl(
    private val fragment: Fragment,
    private val onResult: (CategoryModel) -> Unit
) : CategoryMostUsedComponent {

    private val childFragmentManager by lazy {
        fragment.childFragmentManager
    }

    /**
     * Lazy, so the component can be built before the fragment is attached; requireContext throws
     * if it is still detached on first use.
     */
    private val context by lazy {
        fragment.requireContext()
    }

    private val viewModel by lazy {
        fragment.getCategoryMostUsedViewModel(
            CatalogScreenPlugin.catalogScreenSingletonComponent.categoryDataService()
        )
    }

    /**
     * Used only by sendResult, so a failure while loading the full model is shown to the user
     * instead of escaping the coroutine.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        fragment.showErrorMessage(exception)
    }

    /**
     * Фабрика фрагмента со списком всех категорий.
     */
    private val categoryListFragmentFactory by lazy {
        // Results from the panel are routed to handleCategoryListResult.
        CategoryHostFragmentContract().register(
            fragment,
            ::handleCategoryListResult
        )
    }

    private fun handleCategoryListResult(categoryResult: CategoryResult) {
        // Any other result kind is ignored, so onResult fires only when a category was actually
        // chosen.
        if (categoryResult is CategoryResult.ChoiceCategory) {
            onResult(categoryResult.category)
        }
    }

    private fun sendResult(category: CategoryListModel) {
        // Tied to the view lifecycle, so if the view is destroyed before loading finishes, the
        // coroutine is cancelled and onResult is never called.
        fragment.viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            // Menu items hold only the list model, so the full CategoryModel is fetched before it
            // is delivered.
            val model = viewModel.getFullCategoryModel(category)
            onResult.invoke(model)
        }
    }

    private fun showCategoryPanel(context: Context) {
        categoryListFragmentFactory
            .createPanel(context, params = CategoryParams.SingleSelect(false))
            .show(childFragmentManager, CATEGORY_LIST_TAG)
    }

    /**
     * Метод для отображения часто используемых категорий.
     *
     * @param anchor Якорная вьюха,
     * относительно которой происходит позиционирование выпадающего меню.
     */
    override fun showCategoryMostUsedView(anchor: View) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The menu is built only after this suspending call returns, so it appears
            // asynchronously after the call.
            val list = viewModel.getMostUsedCategory()
            // With an empty list, no menu is shown and the full panel opens directly.
            if (list.isNotEmpty()) {
                val items = list
                    .map { model ->
                        SbisMenuItem(
                            title = model.name.orEmpty(),
                            onClick = { sendResult(model) }
                        )
                    }
                    .toMutableList()
                    .apply {
                        // The "more" entry is always appended last, after the most-used items.
                        add(
                            SbisMenuItem(
                                title = fragment.getString(R.string.catalog_screens_category_more_element),
                                settings = MenuItemSettings(
                                    titleColor = SbisColor.Int(TextColor.LINK.getValue(context))
                                ),
                                onClick = { showCategoryPanel(context) }
                            )
                        )
                    }
                // The menu is attached through the child fragment manager and positioned against
                // the given anchor view.
                SbisMenu(items, twoLinesItemsTitle = true).showMenu(childFragmentManager, anchor)
            } else {
                showCategoryPanel(context)
            }
        }
    }
}
