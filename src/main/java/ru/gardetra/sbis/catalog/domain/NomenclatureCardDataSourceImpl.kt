/*
 * Serves data to the nomenclature card, mostly by passing calls straight to the catalog, contents
 * and modifiers data services. VAT rates, marked-production groups and stock balances come instead
 * from controllers fetched through their instance() factories. Only createNomenclature reshapes a
 * service result, filling in the caller's name and VAT rate. getBalanceFlow turns a synchronous
 * balance read plus an async task callback into a Kotlin Flow. Permission and refresh streams are
 * handed out as the catalog service's Rx Observables.
 */
package ru.gardetra.sbis.catalog.domain

import io.reactivex.Observable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.gardetra.sbis.catalog.domain.contents.ContentsNomenclatureDataService
import ru.gardetra.sbis.catalog.domain.modifiers.ModifiersNomenclatureDataService
import ru.gardetra.sbis.catalog.generated.BalanceController
import ru.gardetra.sbis.catalog.generated.MarkedProductionController
import ru.gardetra.sbis.catalog.generated.MarkedProductionFilter
import ru.gardetra.sbis.catalog.generated.StateSystem
import ru.gardetra.sbis.catalog.generated.VatRateController
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_common.data.BalanceModel
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.SalePublicationStateEnum
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateIncludedProducts
import ru.gardetra.sbis.catalog_common.data.contents.ContentsNomenclature
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.toUI
import ru.gardetra.sbis.catalog_common.data.modifiers.ModifiersNomenclature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardId
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupModel
import ru.gardetra.sbis.model.generated.AsyncTaskOnReadyCb
import java.util.UUID

internal class NomenclatureCardDataSourceImpl(
    private val catalogDataService: CatalogDataService,
    private val contentsNomenclatureDataService: ContentsNomenclatureDataService,
    private val modifiersNomenclatureDataService: ModifiersNomenclatureDataService
) : NomenclatureCardDataSource {

    /**
     * Each controller is resolved on first use, not at construction, so building this class never
     * calls instance(); Kotlin's default lazy is synchronized, so concurrent first uses still
     * resolve once.
     */
    private val vatService: VatRateController by lazy { VatRateController.instance() }
    private val markedProductionController: MarkedProductionController by lazy { MarkedProductionController.instance() }
    private val balanceController: BalanceController by lazy { BalanceController.instance() }

    override fun getPermissionChanges(): Observable<CatalogUserPermission> {
        return catalogDataService.nomenclaturePermissionChanges
    }

    override fun observeDataRefreshEvent(): Observable<CatalogListDataSource.DataRefreshEvent> {
        return catalogDataService.dataRefreshEvents
    }

    override fun checkUserPermission(): CatalogUserPermission {
        return catalogDataService.checkCatalogPermission()
    }

    /**
     * Picks the available rate whose index equals vatId and converts it; when nothing matches, the
     * controller's default rate is used instead. For example, vatId 7 with no rate indexed 7
     * yields the default.
     */
    private fun getVatRateOrDefault(vatId: Int): NomenclatureVatRate? {
        return vatService.getAvailableList().rates.firstOrNull { it.index == vatId }?.toUI()
            ?: vatService.getDefault().toUI()
    }

    /**
     * Loads every group for the MARKING state system (the filter's second argument is null),
     * converts each index with toUI(), then returns the first whose converted index equals the
     * requested one, or null when none does.
     */
    override fun getMarkedGroupOrNull(index: MarkedProductionGroup): MarkedGroupModel? {
        return markedProductionController.getAvailableList(
            MarkedProductionFilter(StateSystem.MARKING, null)
        ).map { MarkedGroupModel(it.index.toUI(), it.name) }.firstOrNull { it.index == index }
    }

    override suspend fun loadContents(nomId: Long): List<ContentsNomenclature> {
        return contentsNomenclatureDataService.getContents(nomId)
    }

    override suspend fun loadModifiers(nomId: Long): List<ModifiersNomenclature> {
        return modifiersNomenclatureDataService.getModifiers(nomId)
    }

    /**
     * A null from the catalog service becomes an empty list, so callers never see null here.
     */
    override suspend fun fetchNomenclatureList(originalIdList: HashSet<Long>): List<Nomenclature> {
        return catalogDataService.fetchNomenclatureList(originalIdList).orEmpty()
    }

    /**
     * A numeric Id goes through the Rx-style fetch by original id, while a Uuid goes through the
     * four-argument fetch with warehouse and organisation left null.
     */
    override suspend fun fetchNomenclature(nomId: NomenclatureCardId, isRefresh: Boolean): Nomenclature? {
        return when (nomId) {
            is NomenclatureCardId.Id -> catalogDataService.fetchNomenclatureRx(nomId.id, isRefresh)
            is NomenclatureCardId.Uuid -> catalogDataService.fetchNomenclature(nomId.id, null, null, isRefresh)
        }
    }

    override suspend fun fetchNomenclatureRx(originalId: Long, isRefresh: Boolean): Nomenclature? {
        return catalogDataService.fetchNomenclatureRx(originalId, isRefresh)
    }

    override suspend fun nomenclatureUploadImage(nomId: Long, path: String): Result<ImageInfo> {
        return catalogDataService.nomenclatureUploadImage(nomId = nomId, path = path)
    }

    override suspend fun getLink(id: Long): Result<String> {
        return catalogDataService.getLink(id)
    }

    override suspend fun getPublicLink(id: Long): Result<String> {
        return catalogDataService.getPublicLink(id)
    }

    override suspend fun loadCertificateIncludes(nomId: Long): CertificateIncludedProducts? {
        return contentsNomenclatureDataService.getCertificateRelatedProducts(nomId)
    }

    override suspend fun moveNomenclatures(uuids: List<UUID>, folder: UUID?): Result<Boolean> {
        return catalogDataService.moveNomenclatures(uuids, folder)
    }

    override suspend fun changeNomenclatureCategory(uuid: UUID, categoryId: Long?): Nomenclature? {
        return catalogDataService.changeNomenclatureCategory(uuid, categoryId)
    }

    override suspend fun createNomenclature(
        parentUUID: UUID?,
        name: String?,
        vat: Int?,
        categoryId: Long?
    ): Nomenclature? {
        // Returns null when the service creates nothing; otherwise only the name and VAT rate are
        // overridden, each only when the caller supplied it. E.g. name null and vat 20 keep the
        // service's name and look up rate 20, or the default if 20 is absent.
        val nomenclature = catalogDataService.createNomenclature(parentUUID, categoryId) ?: return null
        return nomenclature.copy(
            name = name ?: nomenclature.name,
            vatRate = vat?.let { getVatRateOrDefault(it) } ?: nomenclature.vatRate
        )
    }

    override suspend fun updateNomenclatureRx(nom: Nomenclature): Nomenclature? {
        return catalogDataService.updateNomenclatureRx(nom)
    }

    override suspend fun getBalance(
        uuid: UUID,
        warehouseId: Long?,
        fromOnline: Boolean,
    ): BalanceModel? {
        return catalogDataService.getBalance(uuid, warehouseId, fromOnline)
    }

    override fun getBalanceFlow(
        uuid: UUID,
        warehouseIdProvider: () -> Long?
    ): Flow<BalanceModel> = callbackFlow {
        // The provider is called once per collection, so a warehouse change after collection
        // starts is not seen until the flow is collected again.
        val warehouseId = warehouseIdProvider()
        // The synchronous read is emitted first when it is non-null, so collectors get a value
        // before the async task finishes.
        val mfBalanceCompletableControllerBased = balanceController.getMfBalance(
            nomId = uuid,
            warehouseId = warehouseId
        )
        if (mfBalanceCompletableControllerBased != null) {
            // trySend never suspends; if the channel is closed or full the value is dropped
            // without an error.
            trySend(mfBalanceCompletableControllerBased.toUI())
        }
        // task() may return null; then no callback is registered and only the synchronous value,
        // if any, is emitted.
        val mfBalanceCompletableTask = balanceController.getMfBalanceAsync(
            nomId = uuid,
            warehouseId = warehouseId
        ).task()
        mfBalanceCompletableTask?.let { task ->
            task.addOnReadyCallback(object : AsyncTaskOnReadyCb {

                // Runs whenever the controller finishes the task; a null result is skipped, and
                // trySend can be called from any thread the controller uses.
                override fun onReady() {
                    val mfBalanceCompletable = task.getValue()
                    if (mfBalanceCompletable != null) {
                        trySend(mfBalanceCompletable.toUI())
                    }
                }

            })
        }
        // Keeps the flow open after both emissions; it never completes on its own and ends only
        // when the collector cancels.
        awaitClose()
    }

    override suspend fun setNomenclatureSalePublicationState(
        uuid: UUID,
        state: SalePublicationStateEnum,
        syncInPricelist: Boolean
    ) {
        // The single uuid is wrapped in a list because the service call takes a batch of uuids.
        catalogDataService.setNomenclatureSalePublicationState(
            listOf(uuid),
            state,
            syncInPricelist
        )
    }


    override suspend fun syncNomenclatureByCategory(
        id: Long,
        categoryId: Long,
        syncConfiguration: List<CategorySyncParams>
    ): Nomenclature? {
        return catalogDataService.syncNomenclatureByCategory(
            id = id,
            categoryId = categoryId,
            syncConfiguration = syncConfiguration
        )
    }

    /**
     * Passes the service's delete result through unchanged, including a null.
     */
    override suspend fun remove(uuid: UUID): CatalogDataService.DeleteResult? {
        return catalogDataService.remove(uuid)
    }

    override suspend fun fetchNomenclature(
        uuid: UUID,
        warehouseId: Long?,
        orgId: Long?,
        isRefresh: Boolean
    ): Nomenclature? {
        // Unlike the NomenclatureCardId overload, the warehouse and organisation are passed
        // through as given, so either may narrow the fetch.
        return catalogDataService.fetchNomenclature(uuid, warehouseId, orgId, isRefresh)
    }
}
