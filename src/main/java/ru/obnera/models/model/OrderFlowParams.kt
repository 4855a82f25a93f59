package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.UnavailableCartItem
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemFolder
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.certificate.EnumUseType
import ru.obnera.models.model.company_courses.CourseModel
import java.util.UUID

/**
 * Параметры запуска оформления заказа/бронирования.
 *
 * @property companyUuid идентификатор компании.
 * @property orderFlowType тип оформления.
 * @property catalogType тип каталога компании.
 * @property queueId идентификатор очереди (мастера), если оформление идет из нее.
 * @property isCartAlreadyHaveItems в корзине уже есть позиции.
 * @property clientId идентификатор клиента компании.
 * @property salePointId идентификатор точки продаж.
 * @property salePointIds точки продаж, среди которых идет выбор.
 * @property isPreOrderAvailable доступен предзаказ при бронировании.
 * @property createOrderAvailable доступно создание заказа.
 * @property initFolder папка каталога, открываемая при старте.
 * @property isInitiallyShowCatalog сразу показать каталог.
 * @property loadChainCatalog запрашивать каталог цепочки.
 * @property isComplete повторяемый заказ доступен целиком.
 * @property hasPaymentOption есть способ оплаты.
 * @property unavailableCartItems недоступные позиции повторяемого заказа.
 * @property withAutoPayment оплата без участия пользователя.
 * @property certificateUseType тип использования покупаемого сертификата.
 * @property certificateNomenclature покупаемый сертификат/абонемент.
 * @property courseModel курс, на который идет запись.
 * @property courseGroupId идентификатор группы курса.
 * @property companyMetricsText текст компании для аналитики.
 */
@Parcelize
data class OrderFlowParams(
    val companyUuid: UUID,
    val orderFlowType: OrderFlowType,
    val catalogType: CatalogType = CatalogType.UNKNOWN,
    val queueId: Int? = null,
    val isCartAlreadyHaveItems: Boolean = false,
    val clientId: Int = -1,
    val salePointId: Int = -1,
    val salePointIds: ArrayList<Long> = ArrayList(),
    val isPreOrderAvailable: Boolean = false,
    val createOrderAvailable: Boolean = true,
    val initFolder: MenuListItemFolder? = null,
    val isInitiallyShowCatalog: Boolean = false,
    val loadChainCatalog: Boolean = false,
    val isComplete: Boolean = true,
    val hasPaymentOption: Boolean = false,
    val unavailableCartItems: List<UnavailableCartItem> = emptyList(),
    val withAutoPayment: Boolean = false,
    val certificateUseType: EnumUseType? = null,
    val certificateNomenclature: CertificateNomenclature? = null,
    val courseModel: CourseModel = CourseModel.stub(),
    val courseGroupId: UUID? = null,
    val companyMetricsText: String = ""
) : Parcelable {

    /**
     * Доступен предзаказ при бронировании.
     */
    val preOrderAvailable: Boolean
        get() = isPreOrderAvailable
}
