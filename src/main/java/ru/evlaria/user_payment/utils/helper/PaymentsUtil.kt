package ru.evlaria.user_payment.utils.helper

import org.json.JSONArray
import org.json.JSONObject
import ru.evlaria.user_payment.model.Credentials

/**
 * Запросы Google Pay (API версии 2): оплата картой через платёжный шлюз.
 */
object PaymentsUtil {

    private val allowedCardNetworks = JSONArray(listOf("MASTERCARD", "VISA"))
    private val allowedCardAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))

    private fun baseRequest(): JSONObject = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)

    private fun baseCardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters", JSONObject()
                .put("allowedAuthMethods", allowedCardAuthMethods)
                .put("allowedCardNetworks", allowedCardNetworks)
        )

    /** Запрос готовности Google Pay. */
    fun isReadyToPayRequest(): JSONObject =
        baseRequest().put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))

    /** Запрос оплаты через шлюз из [credentials]. */
    fun paymentDataRequest(credentials: Credentials): JSONObject {
        val cardPaymentMethod = baseCardPaymentMethod().put(
            "tokenizationSpecification", JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put(
                    "parameters", JSONObject()
                        .put("gateway", credentials.gateway)
                        .put("gatewayMerchantId", credentials.merchantId)
                )
        )
        return baseRequest()
            .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
            .put("transactionInfo", JSONObject().put("totalPriceStatus", "NOT_CURRENTLY_KNOWN"))
    }
}
