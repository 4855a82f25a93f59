package ru.gardetra.sbis.catalog.presentation.list

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.catalog.presentation.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog_decl.catalog.model.CatalogRegistryItem
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb

/**
 * Контракт общения [NomenclatureList] с другим элементами (потенциально) плагина.
 *
 */
interface NomenclatureListContract {
    /**
     * Состояние списка.
     * @property mode Режим работы списка.
     * @property showBalance Отображать остатки товаров.
     */
    data class State(
        val mode: ListMode = ListMode.DEFAULT,
        val showBalance: Boolean
    )

    /**
     * Типы действий, которые может исполнить список по запросу от вне
     */
    sealed interface Action {
        /**
         * Scrolls to top.
         */
        object ScrollToTop : Action

        /**
         * Go back.
         */
        object GoBack : Action

        /**
         * Refresh list.
         */
        object Refresh : Action

        /**
         * Click on crumb.
         * @param model breadcrumb item that was clicked
         */
        data class BreadcrumbClick(val model: BreadCrumb?) : Action

        /**
         * Filter changed.
         * @param filter New filter
         * @param search New search query
         * @param force Flag is filter change must reload the list
         */
        data class FilterChanged(
            val filter: CatalogFilterModel,
            val search: String?,
            val force: Boolean = false
        ) : Action
    }

    /**
     * Типы событий, про которые может информировать список
     */
    sealed interface Result {
        /**
         * Breadcrumbs items were changed on the list
         * @param items new breadcrumbs items
         */
        data class Breadcrumbs(val items: List<BreadCrumb>) : Result

        /**
         * Nomenclature was clicked.
         */
        data class ClickNomenclature(val item: CatalogRegistryItem) : Result

        /**
         * Selected ids changed
         * @param selected Current selected list
         */
        data class SelectionChanged(val selected: List<UUID>) : Result

        /**
         * Reset focus.
         */
        data object ResetFocus : Result
    }

    /**
     * Channel for follow event from list.
     */
    fun onListEvents(event: Result)

    /**
     * Состояние
     */
    val state: Flow<State>

    /**
     * Получить контракт взаимодействия с продуктовым списком из указанного фрагмента.
     */
    interface Provider : Parcelable {
        // Being Parcelable, the provider itself can be put into a Bundle, such as fragment
        // arguments. The contract is then obtained from the given fragment when needed.
        fun getContract(fragment: Fragment): NomenclatureListContract
    }

    /**
     * Режим работы списка.
     */
    enum class ListMode {
        /**
         * Список без доступа.
         */
        NO_PERMISSIONS,

        /**
         * Режим лучше/хуже.
         */
        JUST_VIEW,

        /**
         * Обычный список.
         */
        DEFAULT,

        /**
         * Можно выбирать номенклатуры.
         */
        SELECT,

        /**
         * Выбор папки.
         */
        CHOOSE_FOLDER,
    }

    /**
     * This is the inbound channel of requests for the list to perform. Its counterpart is
     * onListEvents, which carries Result events out. List state is published separately through
     * state, where mode falls back to DEFAULT when not given. A FilterChanged with force set asks
     * for the list to be reloaded.
     */
    val actions: Flow<Action>
}
