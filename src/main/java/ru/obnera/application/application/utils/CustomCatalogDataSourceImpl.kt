/*
 * Extends the shared catalog data source to serve market, sale and purchase item requests, and
 * hands every other request kind to the base class. Frame requests are answered at once from the
 * market repository. Market and sale detail requests first register and enable a refresh callback,
 * then read what is already available and emit it if present. Each loaded model is pushed to the
 * inherited modelSubject, paired with the caller's instanceUuid, before the emitter is completed.
 * Product links are built in the background through the companion's getProductLink, which depends
 * on getPriceType.
 */
package ru.obnera.application.application.utils

import io.reactivex.Single
import io.reactivex.SingleEmitter
import ru.evlaria.clients.common.generated.MarketNomenclatureRefreshedCallback
import ru.evlaria.clients.common.generated.MenuController
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.getCatalogType
import ru.obnera.models.model.toPriceType
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CreateFrameBy
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsAsyncSubscription
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.map
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map
import ru.gardetra.sbis.custom_catalog_data_source.CommonCatalogDataSourceImpl
import ru.gardetra.sbis.custom_catalog_data_source.convertNomenclature
import ru.gardetra.sbis.saby_menu.generated.Frame

/**
 * marketRepository is the only source for market and sale frames and models here; the other two
 * constructor arguments go straight to the base class.
 */
class CustomCatalogDataSourceImpl(
    val marketRepository: CatalogMarketRepository,
    cartCommandWrapper: CartCommandWrapper,
    catalogUtilsProvider: CatalogUtilsProvider
) : CommonCatalogDataSourceImpl(cartCommandWrapper, catalogUtilsProvider) {

    override fun createFrameSubscription(
        paramBy: CreateFrameBy,
        emitter: SingleEmitter<Frame>
    ): CatalogDetailsAsyncSubscription {
        // Only market and sale parameters are handled here; any other frame request falls through
        // to the base implementation.
        return when (paramBy) {
            is CreateFrameBy.MarketParams -> {
                createMarketFrame(paramBy, emitter)
            }
            is CreateFrameBy.SaleParams -> {
                createSaleFrame(paramBy, emitter)
            }
            else -> {
                super.createFrameSubscription(paramBy, emitter)
            }
        }
    }

    override fun createSubscription(
        param: CatalogDetailsBy,
        emitter: SingleEmitter<Nomenclature>,
        instanceUuid: String
    ): CatalogDetailsAsyncSubscription {
        return when (param) {
            is CatalogDetailsBy.SaleItemId -> subscribeSaleItem(emitter, param, instanceUuid)
            is CatalogDetailsBy.MarketServiceFilter -> subscribeMarketService(emitter, param, instanceUuid)
            is CatalogDetailsBy.PurchaseItemModel -> subscribePurchaseItem(emitter, param, instanceUuid)
            else -> super.createSubscription(param, emitter, instanceUuid)
        }
    }

    override fun getLink(paramBy: CatalogDetailsBy): Single<String> {
        // fromCallable defers the MenuController call until subscription, so it runs on the
        // schedulers that getSingleBackgroundSchedulers applies rather than on the caller's
        // thread.
        return Single.fromCallable { getProductLink(paramBy, this) }.compose(getSingleBackgroundSchedulers())
    }

    // Falls back to BOOKING when the catalog type is absent or has no price type
    override fun getPriceType(catalogType: Int?): CommonCatalogType {
        return catalogType?.let { getCatalogType(it).toPriceType() } ?: CommonCatalogType.BOOKING
    }

    override fun isLinkIconAvailable(paramBy: CatalogDetailsBy): Boolean {
        // Only cart and common catalog items with a non-null catalog type report a link icon,
        // while getProductLink can still return an empty string for them when the position id is
        // the stub.
        return when (paramBy) {
            is CatalogDetailsBy.CartItemModel -> {
                paramBy.catalogType != null
            }
            is CatalogDetailsBy.CommonCatalogId -> {
                paramBy.catalogType != null
            }
            else -> false
        }
    }

    override fun showFullModelInfo(catalogType: Int?): Boolean {
        // The integer is compared with the enum ordinal, so it must follow CatalogType's
        // declaration order; null always gives false.
        return catalogType != null && catalogType == CatalogType.SHOP_MENU.ordinal
    }

    fun createMarketFrame(
        param: CreateFrameBy.MarketParams,
        emitter: SingleEmitter<Frame>
    ): CatalogDetailsAsyncSubscription {
        // The frame is built synchronously and emitted once; Nothing is returned because no
        // refresh callback is registered.
        val frame = marketRepository.createFrame(
            param.purchaseUuid,
            param.nomenclatureUuid
        )
        emitter.onSuccess(frame)
        return CatalogDetailsAsyncSubscription.Nothing
    }

    fun createSaleFrame(
        param: CreateFrameBy.SaleParams,
        emitter: SingleEmitter<Frame>
    ): CatalogDetailsAsyncSubscription {
        // The sale frame is looked up by companyUuid and an Int nomenclature id, while the market
        // frame uses purchaseUuid and nomenclatureUuid.
        val frame = marketRepository.createFrame(
            param.companyUuid,
            param.nomenclatureId.toInt()
        )
        emitter.onSuccess(frame)
        return CatalogDetailsAsyncSubscription.Nothing
    }

    fun subscribeMarketService(
        singleEmitter: SingleEmitter<Nomenclature>,
        marketFilter: CatalogDetailsBy.MarketServiceFilter,
        instanceUuid: String
    ): CatalogDetailsAsyncSubscription {
        // The callback is registered and enabled before the first read, so a refresh during
        // readAsync still reaches it. A SingleEmitter takes only one terminal signal, so only the
        // first successful emission reaches the subscriber, while each later refresh still pushes
        // to modelSubject.
        val activeSubscription = marketRepository.setDataRefreshCallback(
            object : MarketNomenclatureRefreshedCallback() {
                // Each refresh event reads synchronously with read, not readAsync, and reports a
                // missing model through onError with all three identifiers in the message.
                override fun onEvent() {
                    val model = marketRepository.read(
                        marketFilter.companyUuid,
                        marketFilter.purchaseUuid,
                        marketFilter.nomenclatureUuid
                    )
                    if (model != null) {
                        // modelSubject is notified before the emitter, so the raw model paired
                        // with instanceUuid is published even when the emitter has already
                        // completed.
                        modelSubject.onNext(Pair(instanceUuid, model))
                        singleEmitter.onSuccess(
                            model.catalogModel.convertNomenclature(
                                currencySign = marketFilter.currencySign
                            )
                        )
                    } else {
                        singleEmitter.onError(
                            Throwable(
                                "Не удалось загрузить модель из маркета " +
                                        "purchaseUuid = ${marketFilter.purchaseUuid}, " +
                                        "nomenclatureUuid = ${marketFilter.nomenclatureUuid}, " +
                                        "companyUuid = ${marketFilter.companyUuid}"
                            )
                        )
                    }
                }
            }
        )
        activeSubscription.enable()

        // A null here is not an error: the enabled callback will emit or fail once the data is
        // refreshed.
        val model = marketRepository.readAsync(
            marketFilter.companyUuid,
            marketFilter.purchaseUuid,
            marketFilter.nomenclatureUuid
        )
        if (model != null) {
            modelSubject.onNext(Pair(instanceUuid, model))
            singleEmitter.onSuccess(
                model.catalogModel.convertNomenclature(
                    currencySign = marketFilter.currencySign
                )
            )
        }
        // The returned Platform value carries the enabled callback handle for the caller.
        return CatalogDetailsAsyncSubscription.Platform(activeSubscription)
    }

    fun subscribeSaleItem(
        singleEmitter: SingleEmitter<Nomenclature>,
        saleItemId: CatalogDetailsBy.SaleItemId,
        instanceUuid: String
    ): CatalogDetailsAsyncSubscription {
        // Converted once so the refresh callback and the immediate read use the same Int id.
        val nomenclatureId = saleItemId.nomenclatureId.toInt()
        val activeSubscription = marketRepository.setDataRefreshCallback(
            object : MarketNomenclatureRefreshedCallback() {
                override fun onEvent() {
                    val model = marketRepository.read(
                        saleItemId.companyUuid,
                        nomenclatureId
                    )
                    if (model != null) {
                        modelSubject.onNext(Pair(instanceUuid, model))
                        singleEmitter.onSuccess(
                            model.catalogModel.convertNomenclature(
                                currencySign = saleItemId.currencySign
                            )
                        )
                    } else {
                        singleEmitter.onError(
                            Throwable(
                                "Не удалось загрузить модель из маркета " +
                                        "nomenclatureId = $nomenclatureId, " +
                                        "companyUuid = ${saleItemId.companyUuid}"
                            )
                        )
                    }
                }
            }
        )
        activeSubscription.enable()

        val model = marketRepository.readAsync(
            saleItemId.companyUuid,
            nomenclatureId
        )
        if (model != null) {
            modelSubject.onNext(Pair(instanceUuid, model))
            singleEmitter.onSuccess(
                model.catalogModel.convertNomenclature(
                    currencySign = saleItemId.currencySign
                )
            )
        }
        return CatalogDetailsAsyncSubscription.Platform(activeSubscription)
    }

    fun subscribePurchaseItem(
        singleEmitter: SingleEmitter<Nomenclature>?,
        paramBy: CatalogDetailsBy.PurchaseItemModel,
        instanceUuid: String
    ): CatalogDetailsAsyncSubscription {
        // The item is already loaded, so it is published and emitted at once with no repository
        // access; when the emitter is null only modelSubject receives it.
        val model = paramBy.item
        modelSubject.onNext(Pair(instanceUuid, model))
        singleEmitter?.onSuccess(model)
        return CatalogDetailsAsyncSubscription.Nothing
    }

    companion object {
        // Returns an empty string when the position cannot be resolved to a link
        fun getProductLink(
            paramBy: CatalogDetailsBy,
            impl: CustomCatalogDataSourceImpl
        ): String {
            // Only cart and common catalog items produce a price type; for any other request
            // priceType is null and id is the stub, so the result is an empty string.
            val priceType = when (paramBy) {
                is CatalogDetailsBy.CartItemModel -> {
                    impl.getPriceType(paramBy.catalogType)
                }
                is CatalogDetailsBy.CommonCatalogId -> {
                    impl.getPriceType(paramBy.catalogType)
                }
                else -> null
            }
            val id = when (paramBy) {
                is CatalogDetailsBy.CartItemModel -> {
                    paramBy.positionId
                }
                is CatalogDetailsBy.CommonCatalogId -> {
                    paramBy.id
                }
                else -> PositionId.stub()
            }
            // For example, a CommonCatalogId with a null catalogType still gets BOOKING from
            // getPriceType, so it gets a link whenever its id differs from the stub.
            return if (priceType != null && id != PositionId.stub()) {
                // The price type and the position id are each converted with map into the types
                // that MenuController takes.
                MenuController.getProductLinkByPositionId(
                    paramBy.companyUuid,
                    priceType.map(),
                    id.map()
                )
            } else {
                ""
            }
        }
    }
}
