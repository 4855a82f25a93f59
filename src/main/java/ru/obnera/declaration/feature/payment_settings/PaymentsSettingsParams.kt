package ru.obnera.declaration.feature.payment_settings

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.evlaria.user_payment.model.PaymentOption
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams

/**
 * Параметры вызова окна с настройками выбора способа оплаты и получения бесплатного обучения
 *
 * @property companyUuid идентификатор компании
 * @property clientId идентификатор клиента
 * @property orderFlowType тип записи на мастер-класс или коурс
 * @property orderSupportText текст пользовательского соглашения
 * @property paymentSuccessResultKey ключ результата оплаты/записи
 * @property closeContentResultKey ключ результата закрытия контента
 * @property bookingInstructionText текст инструкции по записи
 * @property typeList список доступных опций оплаты
 * @property withPromocodes возможность ввода промокода при записи на мастер-класс курс
 * @property catalogType тип каталога items
 * @property initCartParams структура корзины items
 * @property isReservationStage признак "true" резервация, "false" покупка
 * @property cartKeyUuid идентификатор корзины items
 *
 */
@Parcelize
data class PaymentsSettingsParams(
        val companyUuid: UUID,
        val clientId: Int?,
        val orderFlowType: OrderFlowType,
        val orderSupportText: String,
        val paymentSuccessResultKey: String,
        val closeContentResultKey: String,
        val bookingInstructionText: String = "",
        val typeList: List<PaymentOption> = emptyList(),
        val withPromocodes: Boolean = true,
        val catalogType: CatalogType? = null,
        val initCartParams: InitCartParams? = null,
        val isReservationStage: Boolean = true,
        val cartKeyUuid: UUID? = null
) : Parcelable
