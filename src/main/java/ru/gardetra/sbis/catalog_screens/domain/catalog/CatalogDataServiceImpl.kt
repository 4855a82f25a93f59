/*
 * Implements the catalog service's folder, barcode and permission operations on top of one
 * Controller instance, which is obtained lazily and then shared. The folder methods build or read
 * a Model, pass it through the Controller and map the result back with toFolder. Barcode
 * generation first converts the common barcode type to the Controller's own enum. The suspend
 * operations run inside safeCall. The permission check combines named modes from PermissionChecker
 * with CatalogPermissions flags and the scope checker.
 */
package ru.gardetra.sbis.catalog_screens.domain.catalog

import java.util.UUID

import ru.gardetra.sbis.catalog.generated.BarCodeType
import ru.gardetra.sbis.catalog.generated.CatalogPermissions
import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog.generated.FolderCategory
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog_common.safeCall
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService.CatalogFolder
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.common.util.asArrayList

/**
 * Реализация сервиса, получающего данне связанные с прикладным справочником.
 */
internal class CatalogDataServiceImpl(
    private val permissionChecker: PermissionChecker,
    private val catalogScopeChecker: CatalogScopeChecker
) : CatalogDataService {

    /**
     * Controller.instance() runs only on the first access, so constructing the service does not
     * obtain a controller.
     */
    private val controller: Controller by lazy { Controller.instance() }

    /**
     * Преобразование типа штрихкода на тип соответствующий переданному Контроллеру.
     *
     * @param type тип штрихкода из общего слоя
     * @return тип штрихкода для Контроллера
     */
    private fun convertToControllerBarcodeType(type: BarcodeType): BarCodeType? {
        // Each type maps to the same-named Controller value, except SHORT, which maps to SHRT. Any
        // type not listed yields null, and generateCode then returns null without calling the
        // controller.
        return when (type) {
            BarcodeType.USER -> BarCodeType.USER
            BarcodeType.EAN8 -> BarCodeType.EAN8
            BarcodeType.EAN13 -> BarCodeType.EAN13
            BarcodeType.UPS -> BarCodeType.UPS
            BarcodeType.EGAIS -> BarCodeType.EGAIS
            BarcodeType.SHORT -> BarCodeType.SHRT
            BarcodeType.EAN13_2 -> BarCodeType.EAN13_2
            BarcodeType.EAN13_5 -> BarCodeType.EAN13_5
            BarcodeType.GTIN -> BarCodeType.GTIN
            BarcodeType.TRU -> BarCodeType.TRU
            else -> null
        }
    }

    /**
     * Преобразование модели папки в CatalogFolder.
     */
    private fun Model.toFolder(): CatalogFolder {
        // Categories become (id, name) pairs, and a null folderCategoryList stays null rather than
        // becoming an empty list.
        return CatalogDataService.CatalogFolder(
            uuid = id,
            parentUUID = parent,
            name = name,
            desc = desc,
            categories = folderCategoryList?.map { it.id to it.name }
        )
    }

    override suspend fun createFolder(parentUUID: UUID?): CatalogFolder? = safeCall {
        // The new model carries only the parent and the folder flag; name, description and
        // categories are filled in later by saveFolder.
        val model = Model().apply {
            parent = parentUUID
            isFolder = true
        }

        return@safeCall controller.createNomenclature(model).toFolder()
    }

    override fun fetchUserPermission(): CatalogUserPermission {
        val types = listOf(
            "Себестоимость",
            "Все отчеты по номенклатуре"
        )
        val permissions = permissionChecker.getPermissions(types)

        val canViewCatalog = CatalogPermissions.canViewCatalog()
        val canWriteCatalog = CatalogPermissions.canWriteCatalog()
        // A missing entry counts as NONE, so the flag is true only when the mode is READ or later
        // in Mode's declared order. For example, an absent cost-price entry gives NONE < READ,
        // which is false.
        val canViewCostPrice =
            (permissions["Себестоимость"] ?: PermissionChecker.Mode.NONE) >= PermissionChecker.Mode.READ
        val canViewLinkedBalances = catalogScopeChecker.canViewBalancesByCatalog()
        val canViewAllReportsByNomenclature =
            (permissions["Все отчеты по номенклатуре"] ?: PermissionChecker.Mode.NONE) >= PermissionChecker.Mode.READ

        // canViewBalance receives the cost-price flag, while the linked-balances flag goes to
        // canViewBalanceByCatalog.
        return CatalogUserPermission(
            canViewCatalog,
            canWriteCatalog,
            canViewBalance = canViewCostPrice,
            canViewBalanceByCatalog = canViewLinkedBalances,
            canViewAllReport = canViewAllReportsByNomenclature
        )
    }

    override suspend fun generateCode(barcodeType: BarcodeType): String? = safeCall {
        val internalBarcodeType = convertToControllerBarcodeType(barcodeType) ?: return@safeCall null
        // Exactly one code is requested; an empty result list gives null.
        controller.generateCode(internalBarcodeType, 1).firstOrNull()
    }

    override suspend fun saveFolder(folder: CatalogFolder): CatalogFolder? = safeCall {
        // If there is no uuid, or the read gives null, a new folder is created under parentUUID
        // first, so every save ends in an update.
        val model = folder.uuid?.let { controller.read(it) }
            ?: controller.createNomenclature(
                Model().apply {
                    parent = folder.parentUUID
                    this.isFolder = true
                }
            )
        model.name = folder.name
        // A blank or null description is stored as null, so a description of only spaces clears
        // it.
        model.desc = folder.desc?.takeIf(CharSequence::isNotBlank)
        // A null category name is saved as an empty string, and a null category list leaves the
        // model's list null.
        model.folderCategoryList = folder.categories?.map { (id, name) ->
            FolderCategory(id, name.orEmpty())
        }?.asArrayList()

        // The folder is built from what update returns, cast to Model, not from the local model.
        return@safeCall controller.update(model).run { this as Model }.toFolder()
    }
}
