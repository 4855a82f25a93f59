/*
 * Stores the catalog registry filter in one private SharedPreferences file, with a separate set of
 * keys for each user and filter type. Reading and saving build the same prefix from the current
 * person id and the filter type name, then append a field key constant. That gives each user and
 * filter type its own warehouse, organization and sort entries. Saving writes the fields that are
 * present and removes the absent ones in a single edit. Reading rebuilds the model and treats a
 * missing key as an unset field.
 */
package ru.gardetra.sbis.catalog.presentation.filter

import android.content.Context
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.verification_decl.login.LoginInterface

private const val PREFERENCES_NAME = "catalog_user_settings"
private const val WAREHOUSE_ID = "warehouse_id"
private const val WAREHOUSE_NAME = "warehouse_name"
private const val ORGANIZATION_ID = "organization_id"
private const val ORGANIZATION_NAME = "organization_name"
private const val SORT = "sort"

/**
 * Хранит фильтр реестра каталога в настройках приложения отдельно для каждого пользователя и типа фильтра.
 */
internal class CatalogUserSettingsDataServiceImpl(
    context: Context,
    private val loginInterface: LoginInterface
) : CatalogUserSettingsDataService {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getCatalogListFilterModel(filterType: CatalogFeature.FilterType): CatalogFilterModel {
        val prefix = prefix(filterType)
        // The -1 defaults only fill the call. Whether a value is set is decided by contains()
        // below, so a stored id of -1 still counts as set.
        val warehouseId = preferences.getLong(prefix + WAREHOUSE_ID, -1L)
        val organizationId = preferences.getInt(prefix + ORGANIZATION_ID, -1)
        // A stored sort name that matches no CatalogSortType constant gives a null sort.
        return CatalogFilterModel(
            warehouse = warehouseId.takeIf { preferences.contains(prefix + WAREHOUSE_ID) }?.let {
                // A missing name becomes an empty string, and the warehouse is still kept.
                CatalogFilterModel.Warehouse(it, preferences.getString(prefix + WAREHOUSE_NAME, null).orEmpty())
            },
            organization = organizationId.takeIf { preferences.contains(prefix + ORGANIZATION_ID) }?.let {
                CatalogFilterModel.Organization(it, preferences.getString(prefix + ORGANIZATION_NAME, null).orEmpty())
            },
            sort = preferences.getString(prefix + SORT, null)
                ?.let { name -> CatalogSortType.values().firstOrNull { it.name == name } }
        )
    }

    override fun saveCatalogListFilterModel(filter: CatalogFilterModel, filterType: CatalogFeature.FilterType) {
        val prefix = prefix(filterType)
        // All puts and removes go into one editor, so apply() commits them together.
        preferences.edit().apply {
            filter.warehouse?.let {
                putLong(prefix + WAREHOUSE_ID, it.id)
                putString(prefix + WAREHOUSE_NAME, it.name)
            } ?: run {
                // Both keys are removed so that a later read cannot bring back a stale warehouse.
                remove(prefix + WAREHOUSE_ID)
                remove(prefix + WAREHOUSE_NAME)
            }
            filter.organization?.let {
                putInt(prefix + ORGANIZATION_ID, it.id)
                putString(prefix + ORGANIZATION_NAME, it.name)
            } ?: run {
                remove(prefix + ORGANIZATION_ID)
                remove(prefix + ORGANIZATION_NAME)
            }
            // Sort follows the same write-or-remove rule and is stored by constant name.
            filter.sort?.let { putString(prefix + SORT, it.name) } ?: remove(prefix + SORT)
        }.apply()
    }

    /**
     * For example, person id "42" and filter type CATALOG give "42_CATALOG_", so the warehouse id
     * key becomes "42_CATALOG_warehouse_id". A null person id gives "_CATALOG_".
     */
    private fun prefix(filterType: CatalogFeature.FilterType): String =
        "${loginInterface.currentPersonId.orEmpty()}_${filterType.name}_"
}
