/*
 * Builds an "add" menu of up to seven categories, an "another category" entry and a folder entry,
 * and turns the user's pick into a CatalogAddMenuFragmentResult passed to onResult. showAddMenu
 * loads the most-used categories from the view model, tops the list up with other categories, and
 * shows the menu as a dialog panel under the key CATALOG_ADD_MENU. The listener registered in init
 * receives the pick. MORE opens a single-select category panel whose answer returns through
 * handleCategoryListResult, FOLDER reports a folder choice, and any other id is read as a category
 * id and resolved to a full model in a coroutine. Coroutine failures are shown through the
 * fragment's error message.
 */
package ru.gardetra.sbis.catalog_screens.presentation.catalog_add_menu

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog_common.view.getPanelWidth
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_decl.screens.catalog_add_menu.CatalogAddMenuComponent
import ru.gardetra.sbis.catalog_decl.screens.catalog_add_menu.CatalogAddMenuFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryParams
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryResult
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.category.host.CategoryHostFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.category.most_used_component.CategoryMostUsedViewModel
import ru.gardetra.sbis.catalog_screens.presentation.category.most_used_component.CategoryMostUsedViewModel.Companion.getCategoryMostUsedViewModel
import ru.gardetra.sbis.catalog_screens.presentation.showErrorMessage
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuFragmentResultApi
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.dividers.LineDivider
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuPanelHeightMode
import ru.gardetra.sbis.design.design_menu.model.MenuPanelSettings
import ru.gardetra.sbis.design.design_menu.showAsDialogPanel
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/** Константы для [CatalogAddMenuComponentImpl]. */
private const val CATALOG_ADD_MENU = "CATALOG_ADD_MENU"

/** Константы для [CatalogAddMenuComponentImpl]. */
private const val CATEGORY_LIST_TAG = "CATEGORY_LIST_TAG"

/** Константы для [CatalogAddMenuComponentImpl]. */
private const val MAX_CATEGORY_COUNT = 7

/**
 * Реализация [CatalogAddMenuComponent].
 *
 * @param fragment _Фрагмент, контролирующий создание компонента и управление им_.
 * @param onResult _Результат работы компонента_.
 */
internal class CatalogAddMenuComponentImpl(
    private val fragment: Fragment,
    private val onResult: (CatalogAddMenuFragmentResult) -> Unit
) : CatalogAddMenuComponent {

    /**
     * Lazy, so the fragment's child manager and context are only read when the menu or panel is
     * first used, not while the component is being constructed.
     */
    private val childFragmentManager: FragmentManager by lazy { fragment.childFragmentManager }
    private val context: Context by lazy { fragment.requireContext() }
    /**
     * The view model gets its category data service from the plugin's singleton component and
     * serves both the menu contents and the lookup in sendResult.
     */
    private val viewModel: CategoryMostUsedViewModel by lazy {
        fragment.getCategoryMostUsedViewModel(
            categoryDataService = CatalogScreenPlugin.catalogScreenSingletonComponent.categoryDataService()
        )
    }
    /**
     * Registers the category host contract with handleCategoryListResult as its callback; because
     * it is lazy, registration happens on the first use of the factory in showCategoryPanel.
     */
    private val categoryListFragmentFactory: CategoryFragmentFactory by lazy {
        CategoryHostFragmentContract().register(fragment, ::handleCategoryListResult)
    }

    /**
     * Shared by the coroutines in sendResult and showAddMenu, so an exception there is shown to
     * the user through showErrorMessage instead of propagating.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        fragment.showErrorMessage(exception)
    }

    init {
        // Registered at construction on the same child fragment manager and key that
        // showAsDialogPanel uses, so picks from that menu land here; only the first selected item
        // is looked at.
        SbisMenuFragmentResultApi.setMenuResultListener(
            lifecycleOwner = fragment,
            fragmentManager = fragment.childFragmentManager,
            requestKey = CATALOG_ADD_MENU
        ) { items, _ ->

            when(items.firstOrNull()?.id) {
                CatalogAddMenu.MORE.name ->
                    showCategoryPanel(context)
                CatalogAddMenu.FOLDER.name ->
                    onResult(CatalogAddMenuFragmentResult.ChoiceFolder)
                else -> {
                    // Остальные пункты меню содержат идентификатор категории
                    val id = (items.firstOrNull()?.id)?.toLongOrNull() ?: return@setMenuResultListener
                    sendResult(id)
                }
            }
        }
    }

    /**
     * Обработчик результата полученного из панели со списком категорий.
     * */
    private fun handleCategoryListResult(result: CategoryResult) {
        // Other CategoryResult variants produce no result.
        if (result is CategoryResult.ChoiceCategory) {
            onResult(CatalogAddMenuFragmentResult.ChoiceCategory(result.category))
        }
    }

    /**
     * The id is the category's originalId taken from the menu item; the full model is fetched in
     * the view lifecycle scope, so the lookup is cancelled if the view is destroyed.
     */
    private fun sendResult(id: Long) {
        fragment.viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            val resultCategory = viewModel.getFullCategoryModel(id)
            onResult(CatalogAddMenuFragmentResult.ChoiceCategory(resultCategory))
        }
    }

    /**
     * Отрисовка окна со списком категорий.
     *
     * @param context _Контекст отображения_
     * */
    private fun showCategoryPanel(context: Context) {
        categoryListFragmentFactory.createPanel(
            context = context,
            params = CategoryParams.SingleSelect()
        ).show(childFragmentManager, CATEGORY_LIST_TAG)
    }

    override fun showAddMenu() {
        fragment.viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
            // At most MAX_CATEGORY_COUNT most-used categories are kept.
            val foundCategories = viewModel.getMostUsedCategory().take(MAX_CATEGORY_COUNT)

            val items = mutableListOf<MenuItem>()

            foundCategories.forEach {
                items.add(
                    SbisMenuItem(
                        title = it.name ?: "",
                        id = it.originalId.toString()
                    )
                )
            }

            // Example: three most-used categories give a difference of 4, so four more categories
            // are requested, excluding the ids of the three already shown.
            val difference = MAX_CATEGORY_COUNT - foundCategories.count()

            if (difference > 0) {
                // The divider only separates the two groups; with no most-used categories the list
                // does not start with a divider.
                if (items.isNotEmpty()) {
                    items.add(LineDivider)
                }

                viewModel
                    .getCategoryListByCount(difference.toLong(), foundCategories.map { it.id })
                    .forEach {
                        items.add(
                            SbisMenuItem(
                                title = it.name ?: "",
                                id = it.originalId.toString()
                            )
                        )
                    }
            }

            // The "another category" entry and its divider appear only when at least one category
            // is listed; otherwise the menu holds just the folder entry.
            if (items.isNotEmpty()) {
                items.add(
                    SbisMenuItem(
                        title = fragment.getString(R.string.catalog_screens_another_category_title_menu),
                        settings = MenuItemSettings(
                            iconColor = SbisColor.Int(TextColor.LINK.getValue(context))
                        ),id = CatalogAddMenu.MORE.name
                    )
                )

                items.add(LineDivider)
            }

            // The folder entry is added in every case and always comes last.
            items.add(
                SbisMenuItem(
                    title = fragment.getString(R.string.catalog_screens_folder_title_menu),
                    icon = SbisMobileIcon.Icon.smi_navBarAddFolder,
                    id = CatalogAddMenu.FOLDER.name
                )
            )

            val menu = SbisMenu(
                children = items,
                title = fragment.getString(R.string.catalog_screens_title_add_menu),
                hideDefaultDividers = true
            )

            // resultKey must match the requestKey registered in init, or the pick never reaches
            // the listener.
            menu.showAsDialogPanel(
                context = fragment.requireContext(),
                fragmentManager = childFragmentManager,
                settings = MenuPanelSettings(
                    widthMode = getPanelWidth(context),
                    heightMode = MenuPanelHeightMode.FitContent
                ),
                resultKey = CATALOG_ADD_MENU
            )
        }
    }

    /**
     * The constant names serve as menu item ids; the listener checks them before trying to parse
     * an id as a number.
     */
    enum class CatalogAddMenu {
        FOLDER,
        MORE
    }
}
