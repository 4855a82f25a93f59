package ru.evlaria.user_payment.utils.helper

import androidx.annotation.StringRes
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import org.json.JSONException
import org.json.JSONObject
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.utils.R

/**
 * Запрос оплаты Google Pay, токен из её результата и тексты ошибок.
 */
object GPayPaymentHelper {

    fun createRequest(credentials: Credentials): PaymentDataRequest =
        PaymentDataRequest.fromJson(PaymentsUtil.paymentDataRequest(credentials).toString())

    /** Токен платёжного шлюза; пустой, если в ответе его нет. */
    fun getTokenData(paymentData: PaymentData): String = try {
        JSONObject(paymentData.toJson())
            .getJSONObject("paymentMethodData")
            .getJSONObject("tokenizationData")
            .getString("token")
    } catch (e: JSONException) {
        ""
    }

    @StringRes
    fun mapErrorToStringRes(statusCode: Int): Int = when (statusCode) {
        CommonStatusCodes.DEVELOPER_ERROR -> R.string.user_payment_utils_payment_settings_developer_error
        else -> R.string.user_payment_utils_google_pay_error
    }
}
