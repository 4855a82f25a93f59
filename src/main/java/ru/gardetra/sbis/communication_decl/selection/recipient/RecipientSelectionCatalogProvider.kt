/*
 * Turns the recipient selection screen into an entry of the filter catalog. The public extension
 * function builds an SbisFilterCatalogModel whose provider is a private
 * RecipientSelectionCatalogProvider holding the selection provider, use case, result manager and
 * optional theme. When the catalog asks the fragment factory for a fragment, it first hands the
 * UUIDs of the model's current values to the result manager as a preselection and then requests a
 * fragment from the selection provider. The data controller passes a fragment to an interaction
 * only when that fragment itself implements SbisFilterCatalogDataManager.
 */
package ru.gardetra.sbis.communication_decl.selection.recipient

import androidx.annotation.AnyThread
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.selection.SelectionHeaderMode
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Реализация [SbisFilterCatalogProvider] для выбора получателей.
 *
 * Позволяет использовать фрагмент выбора получателей в качестве элемента каталога фильтров.
 */
private class RecipientSelectionCatalogProvider<T: RecipientId>(
    private val selectionProvider: RecipientSelectionProvider,
    private val useCase: RecipientSelectionUseCase,
    private val selectionResultManager: RecipientSelectionResultManager,
    @StyleRes private val themeRes: Int? = null
) : SbisFilterCatalogProvider<Fragment, T> {
    /**
     * Holds no state, so one instance per provider serves every fragment it is given.
     */
    override val catalogDataController: SbisFilterCatalogDataController<Fragment> = SelectionCatalogDataController()
    /**
     * The factory is an inner class because it reads the outer provider's selection provider, use
     * case, result manager and theme.
     */
    override val fragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, T> = SelectionCatalogFragmentFactory()
    /**
     * Предоставляет доступ к [SbisFilterCatalogDataManager], если его реализует фрагмент каталога.
     */
    class SelectionCatalogDataController: SbisFilterCatalogDataController<Fragment>{
        // A fragment that does not implement SbisFilterCatalogDataManager is skipped without an
        // error, and the interaction is never invoked.
        override fun interactCatalog(fragment: Fragment, interaction: (SbisFilterCatalogDataManager) -> Unit){
            (fragment as? SbisFilterCatalogDataManager)?.let(interaction)
        }
    }

    /**
     * Фабрика фрагмента выбора получателей с предвыбранными значениями каталога
     */
    inner class SelectionCatalogFragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, T> {
        override fun getFragment(catalogModel: SbisFilterCatalogModel<Fragment, T>): Fragment {
            // The preselection is set before the fragment is requested. Two selected items with
            // UUIDs a and b give preselect(listOf(a, b)) in the same order, duplicates included.
            // An empty value list passes an empty list.
            selectionResultManager.preselect(catalogModel.value.map { it.value.uuid })
            // A null themeRes is passed through unchanged, and swipe-back is always disabled for
            // this embedded fragment.
            return selectionProvider.getRecipientSelectionFragment(RecipientSelectionConfig(
                useCase = useCase,
                headerMode = SelectionHeaderMode.ADDITIONAL_SEARCH,
                themeRes = themeRes,
                isSwipeBackEnabled = false
            ))
        }

    }
}

/**
 * Фабрика для получения моделей каталога фильтров [RecipientSelectionCatalogProvider]
 */
@AnyThread
fun <T: RecipientId> RecipientSelectionProvider.Companion.getRecipientSelectionCatalogModel(
    title: SbisFilterStringProvider,
    key: String,
    recipientSelectionProvider: RecipientSelectionProvider,
    recipientSelectionUseCase: RecipientSelectionUseCase,
    recipientSelectionResultManager: RecipientSelectionResultManager,
    recipientSelectedItems: List<SbisFilterSelectorItem<T>>,
    @StyleRes themeRes: Int? = null
): SbisFilterCatalogModel<Fragment, T> = SbisFilterCatalogModel(
    title = title,
    key = key,
    provider = RecipientSelectionCatalogProvider(
        selectionProvider = recipientSelectionProvider,
        useCase = recipientSelectionUseCase,
        selectionResultManager = recipientSelectionResultManager,
        themeRes = themeRes
    ),
    value = recipientSelectedItems,
    emptyList()
)
