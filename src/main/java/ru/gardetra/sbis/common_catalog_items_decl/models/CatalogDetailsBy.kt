package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId

sealed class CatalogDetailsBy(
    open val companyUuid: UUID = UUIDUtils.NIL_UUID,
    open val orderFlowType: Int? = null,
    open val isReservationStage: Boolean = false,
    open val createOrderAvailable: Boolean = false,
    open val clientId: Long? = null,
    open val salePointId: Int = -1,
    open val initCartParams: InitCartParams? = null,
    open val currencySign: String = "",
    open val cartId: UUID? = null
) : Parcelable {

    /**
     * Opened from a barcode. Only the currency sign is set, so companyUuid stays the nil UUID,
     * salePointId stays -1 and cartId stays null.
     */
    @Parcelize
    data class ProductMarketQr(val barcode: String, override val currencySign: String) : CatalogDetailsBy(currencySign = currencySign)

    /**
     * Nomenclature is written into the parcel with this request, so it has to be parcelable
     * itself.
     */
    @Parcelize
    data class PurchaseItemModel(val item: @RawValue Nomenclature, override val currencySign: String) : CatalogDetailsBy(currencySign = currencySign)

    /**
     * Every shared field except currencySign keeps its base default here.
     */
    @Parcelize
    data class RecordModel(val recordId: UUID, val saleNomenclatureId: UUID, val canEditNomenclature: Boolean, override val currencySign: String) : CatalogDetailsBy(currencySign = currencySign)

    /**
     * Параметры запроса на формирование каталога по идентификатору позиции в корзине.
     *
     * @param id                    идентификатор позиции в корзине.
     * @param catalogType           тип каталога.
     * @param cartKeyUuid           ключ корзины.
     * @param isFirstItemAdded      первая ли позиция была добавлена в корзину.
     * @param fragmentResultKey     ключ для получения результатов работы фрагмента.
     * @param initCartParams        параметры для инициализации корзины.
     * @param salePointId           ключ торговой точки.
     * @param companyUuid           идентификатор выбранной точки продажи.
     * @param orderFlowType         вариант работы с заказами.
     * @param clientId              идентификатор покупателя, для которого собирается заказ.
     * @param isReservationStage    находимся ли мы на этапе редактирования резерва или продажи по резерву.
     * @param createOrderAvailable  возможность создания заказа в сборе.
     * @param currencySign          код подписи (иконки) валюты, в которой будет показана цена.
     * @param createFrameParams     параметры создания каталога.
     * @param cartId                id корзины
     */
    @Parcelize
    data class CommonCatalogId(
            val id: PositionId,
            val catalogType: Int?,
            val cartKeyUuid: UUID,
            val isFirstItemAdded: Boolean = false,
            val fragmentResultKey: String? = null,
            val createFrameParams: CreateFrameParams? = null,
            override val salePointId: Int = -1,
            override val clientId: Long? = null,
            override val companyUuid: UUID,
            override val orderFlowType: Int?,
            override val isReservationStage: Boolean,
            override val createOrderAvailable: Boolean,
            override val initCartParams: InitCartParams?,
            override val currencySign: String,
            override val cartId: UUID? = null
    ) : CatalogDetailsBy(
            companyUuid,
            orderFlowType,
            isReservationStage,
            createOrderAvailable,
            clientId,
            salePointId,
            initCartParams,
            currencySign
    )

    /**
     * Параметры запроса на формирование каталога по идентификатору позиции в корзине.
     *
     * @param id                    идентификатор позиции в корзине.
     * @param catalogType           тип каталога.
     * @param cartKeyUuid           ключ корзины.
     * @param companyUuid           идентификатор выбранной точки продажи.
     * @param orderFlowType         вариант работы с заказами.
     * @param clientId              идентификатор покупателя, для которого собирается заказ.
     * @param isReservationStage    находимся ли мы на этапе редактирования резерва или продажи по резерву.
     * @param createOrderAvailable  возможность создания заказа в сборе.
     * @param currencySign          код подписи (иконки) валюты, в которой будет показана цена.
     * @param cartId                id корзины
     */
    @Parcelize
    data class CartItemModel(
            val id: UUID,
            val positionId: PositionId,
            val catalogType: Int?,
            val cartKeyUuid: UUID,
            override val companyUuid: UUID,
            override val clientId: Long? = null,
            override val createOrderAvailable: Boolean,
            override val initCartParams: InitCartParams?,
            override val orderFlowType: Int?,
            override val isReservationStage: Boolean,
            override val currencySign: String = "",
            override val cartId: UUID
    ) : CatalogDetailsBy(
            companyUuid,
            orderFlowType,
            isReservationStage,
            createOrderAvailable,
            clientId,
            initCartParams = initCartParams,
            currencySign = currencySign
    )

    /**
     * The item is looked up by its numeric id within companyUuid. clientId and cartId stay null.
     */
    @Parcelize
    data class SaleItemId(val nomenclatureId: Long, override val companyUuid: UUID, override val currencySign: String) : CatalogDetailsBy(companyUuid = companyUuid, currencySign = currencySign)

    /**
     * nomenclatureId may be null here, while purchaseUuid and nomenclatureUuid are always
     * required.
     */
    @Parcelize
    data class MarketServiceFilter(val purchaseUuid: UUID, val nomenclatureUuid: UUID, val nomenclatureId: Long?, override val companyUuid: UUID, override val clientId: Long? = null, override val currencySign: String) : CatalogDetailsBy(companyUuid = companyUuid, clientId = clientId, currencySign = currencySign)

    /**
     * A request with no data, where every property has its base default. Inside this class the
     * name shadows kotlin.Nothing, so the Kotlin bottom type needs its full name here.
     * Unparcelling an object yields this same instance, so checks with == or is keep working.
     */
    @Parcelize
    object Nothing : CatalogDetailsBy()
}
