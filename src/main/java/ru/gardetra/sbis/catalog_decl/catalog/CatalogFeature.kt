/*
 * Entry points of the catalog feature: fragment factories for the catalog host and the
 * nomenclature card, two providers, and a select-screen contract whose result is either
 * SelectedItem or Close. CatalogParams bundles a use case, a CatalogListViewConfig of display
 * switches and CatalogListDataParams of query filters. The select factory takes that config and
 * those data params directly instead of a CatalogParams. CatalogParams, CatalogListViewConfig and
 * CatalogListDataParams are Parcelable, and every one of their fields has a default, so callers
 * can pass them through bundles and set only the fields they need. CatalogParams.editModeActive
 * simply returns isEditModeAvailable.
 */
package ru.gardetra.sbis.catalog_decl.catalog

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.model.CatalogRegistryItem
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича каталога товаров и услуг: экраны каталога и выбора из него.
 */
interface CatalogFeature : Feature {

    /** Экран каталога с заданными параметрами. */
    fun createCatalogHostFragment(params: CatalogParams): Fragment

    /** Карточка номенклатуры. */
    fun createNomenclatureFragment(nomenclatureUUID: UUID, editModeActive: Boolean): Fragment

    /**
     * Needs a Context; the returned CatalogItemProvider adds no members of its own to Feature.
     */
    fun getCatalogItemProvider(context: Context): CatalogItemProvider

    /**
     * Takes a Context named appContext. Unlike CatalogItemProvider, the returned interface
     * declares no members and does not extend Feature.
     */
    fun getExternalNavigationEventsProvider(appContext: Context): CatalogExternalNavigationEventsProvider

    /** Контракт экрана выбора из каталога, результат приходит по [requestKey]. */
    fun createCatalogSelectHostContract(
        requestKey: String = CATALOG_SELECT_HOST_REQUEST_KEY
    ): FragmentContract<CatalogSelectHostFactory, CatalogSelectHostResult>

    /**
     * Фабрика экрана выбора из каталога.
     */
    interface CatalogSelectHostFactory {
        // editModeActive and asSideWindow both default to false, so a caller that passes only the
        // data params and view config gets both flags off.
        fun create(
            dataParams: CatalogListDataParams,
            catalogListViewConfig: CatalogListViewConfig,
            editModeActive: Boolean = false,
            asSideWindow: Boolean = false
        ): Fragment
    }

    /**
     * Результат экрана выбора из каталога.
     */
    sealed class CatalogSelectHostResult : Parcelable {

        /** Выбран элемент. */
        @Parcelize
        data class SelectedItem(val item: CatalogRegistryItem) : CatalogSelectHostResult()

        /** Экран закрыт. */
        @Parcelize
        object Close : CatalogSelectHostResult()
    }

    /**
     * Сценарий работы экрана каталога.
     */
    enum class CatalogUseCase {
        /**
         * Registry is the default value of CatalogParams.useCase.
         */
        Registry,
        SelectFolder,
        SelectNomenclature
    }

    /**
     * Вид данных, которые показывает каталог.
     */
    enum class CatalogDataType {
        /**
         * ProductRegistry is the default value of CatalogListDataParams.dataType.
         */
        ProductRegistry,
        Warehouse,
        CatalogSelector,
        CatalogNomenclatureSelector,
        ProductReservationRegistry,
        Barcode
    }

    /**
     * Под каким ключом хранится фильтр списка.
     */
    enum class FilterType {
        /**
         * CATALOG is the only entry.
         */
        CATALOG
    }

    /**
     * Параметры экрана каталога.
     */
    @Parcelize
    data class CatalogParams(
        val isEditModeAvailable: Boolean = false,
        val useCase: CatalogUseCase = CatalogUseCase.Registry,
        val catalogListViewConfig: CatalogListViewConfig = CatalogListViewConfig(),
        val dataParams: CatalogListDataParams = CatalogListDataParams(),
        val displayReports: Boolean = false
    ) : Parcelable {

        /** Открывать ли папки в режиме редактирования. */
        val editModeActive: Boolean
            get() = isEditModeAvailable
    }

    /**
     * Настройки отображения списка каталога.
     */
    @Parcelize
    data class CatalogListViewConfig(
        val isRetail: Boolean = false,
        val selectFolders: Boolean = false,
        val filterAvailable: Boolean = false,
        val sortingAvailable: Boolean = false,
        val scanAvailable: Boolean = false,
        val needModifyScrollState: Boolean = false,
        val groupCategoriesInSearchMode: Boolean = false,
        val swipeBackEnable: Boolean = false,
        val needClickNomenclatureTimeout: Boolean = false,
        val selectWork: Boolean = false,
        val rootItemAvailable: Boolean = false
    ) : Parcelable

    /**
     * Параметры запроса данных списка каталога.
     */
    @Parcelize
    data class CatalogListDataParams(
        val dataType: CatalogDataType = CatalogDataType.ProductRegistry,
        val priceListId: Long? = null,
        val foldersOrLeafs: Boolean? = null,
        val excludeUuids: List<UUID>? = null,
        val byWarehouse: FilterByWarehouse? = null,
        val calcBalanceByWarehouse: Long? = null,
        val byOrganization: FilterByOrganization? = null,
        val byDraftBeer: Boolean? = null,
        val sort: CatalogSortType? = null,
        val byMeasureUnitList: List<MeasureUnit>? = null,
        val byCategory: List<CategoryType>? = null,
        val byAccounting: List<AccountingType>? = null,
        val bySubAccounting: List<SubAccounting>? = null,
        val byMpGroup: List<MarkedProductionGroup>? = null,
        val warehouse: Long? = null
    ) : Parcelable

    /** Отбор по складу. */
    @Parcelize
    data class FilterByWarehouse(val warehouseId: Long?, val warehouseName: String?) : Parcelable

    /** Отбор по организации. */
    @Parcelize
    data class FilterByOrganization(val organizationId: Long?, val organizationName: String?) : Parcelable

    /**
     * Default requestKey of createCatalogSelectHostContract; the select result arrives under this
     * key unless the caller passes another one.
     */
    companion object {
        /** Ключ результата экрана выбора из каталога по умолчанию. */
        const val CATALOG_SELECT_HOST_REQUEST_KEY = "CATALOG_SELECT_HOST_REQUEST_KEY"
    }
}
