package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date
import ru.gardetra.sbis.certificates_core.generated.EnumUseType

/**
 * Данные для заказа сертификата
 *
 * @property contact контакт клиента
 * @property recipient получатель сертификата
 * @property deliveryDateTime время доставки сертификата
 * @property type тип заказываемого сертификата
 * @property hasCustomNominal использовать свой номинал или нет
 */
@Keep
data class CertificateOrderData (
	var phone: String = "", 

	var contact: String? = null, 

	var recipient: Recipient? = null, 

	var deliveryDateTime: Date? = null, 

	var type: EnumUseType = EnumUseType.MONEY, 

	var hasCustomNominal: Boolean = false, 

	var image: String? = null, 

	var backgroundImage: String? = null, 

	var backgroundColor: String? = null, 

	var customerId: Long? = null
)
