package ru.gardetra.sbis.common_catalog_items_decl.screen_feature

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры запуска оформления заказа.
 *
 * @param companyUuid            идентификатор компании
 * @param orderFlowType          тип заказа (порядковый номер)
 * @param catalogType            тип каталога (порядковый номер)
 * @param queueId                очередь записи
 * @param isCartAlreadyHaveItems в корзине уже есть позиции
 * @param clientId               идентификатор клиента
 * @param salePointId            идентификатор точки продаж
 */
@Parcelize
data class OrderFlowStartParams(
    val companyUuid: UUID,
    val orderFlowType: Int? = null,
    val catalogType: Int? = null,
    val queueId: Int? = null,
    val isCartAlreadyHaveItems: Boolean = false,
    val clientId: Int = -1,
    val salePointId: Int = -1
) : Parcelable
