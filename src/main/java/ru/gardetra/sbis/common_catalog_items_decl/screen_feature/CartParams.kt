package ru.gardetra.sbis.common_catalog_items_decl.screen_feature

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_decl.models.DeliveryWorkMode
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams

/**
 * Параметры, требуемые для инициализации корзины.
 *
 * @param keyUuid ключевой идентификатор.
 * @param companyUuid идентификатор организации.
 * @param cutleryAvailable доступность возможности установки количества приборов.
 * @param clientId идентификатор клиента.
 * @param salePointId идентификатор точки продаж, -1 если не задан.
 * @param initCartParams стартовые данные по корзине.
 * @param additionalInfoVisible флаг отображения дополнительной информации.
 * @param currencySign обозначение валюты.
 * @param companyMetricsText текстовое описание метрик.
 * @param deliveryWorkMode режим доставки.
 */
@Parcelize
data class CartParams(
        val keyUuid: UUID,
        val companyUuid: UUID,
        val cutleryAvailable: Boolean = false,
        val clientId: Long? = null,
        val salePointId: Int = -1,
        val initCartParams: InitCartParams,
        val additionalInfoVisible: Boolean = false,
        val currencySign: String = "",
        val companyMetricsText: String = "",
        val deliveryWorkMode: DeliveryWorkMode = DeliveryWorkMode.stub()
) : Parcelable
