/*
 * Bridges the payment page's JavaScript messages to two optional Kotlin callbacks and pushes
 * scanned card data back to the page. The engine subscriptions are registered once in init. The
 * setters only swap the stored lambdas, so they may be called at any time, and passing null clears
 * a callback.
 */
package ru.evlaria.user_payment.web.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import org.json.JSONObject
import ru.evlaria.user_payment.model.PaymentCard
import ru.gardetra.sbis.webviewer.DocumentWebView
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler

/**
 * WebView страницы оплаты: страница просит отсканировать карту командой [SCAN_BANK_CARD_ACTION]
 * и закрывается своей командой закрытия окна; отсканированная карта уходит на страницу данными.
 */
class PaymentWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : DocumentWebView(context, attrs, defStyleAttr) {

    private var onReturnClicked: (() -> Unit)? = null

    private var scanBankCardClickListener: (() -> Unit)? = null

    init {
        javaScriptEngine.setJsEventHandler(object : JsEventHandler {
            override fun onCloseWindow() {
                // Safe call: with no return listener set, the page's close request is silently
                // dropped.
                onReturnClicked?.invoke()
            }
        })
        // Only messages whose action field equals scanBankCard trigger a scan; optString yields an
        // empty string for a missing key, so such messages are ignored.
        javaScriptEngine.subscribeWebSendingResult { data ->
            if (data.optString(ACTION_KEY) == SCAN_BANK_CARD_ACTION) scanBankCardClickListener?.invoke()
        }
    }

    /** Возврат со страницы оплаты. */
    fun setOnReturnClicked(listener: (() -> Unit)?) {
        onReturnClicked = listener
    }

    /** Запрос страницы на сканирование карты. */
    fun setScanBankCardClickListener(listener: (() -> Unit)?) {
        scanBankCardClickListener = listener
    }

    /** Передаёт отсканированную карту странице оплаты. */
    fun postBankCard(paymentCard: PaymentCard) {
        // The message is tagged with action bankCard so the page can tell it apart from the
        // scanBankCard request it sent.
        javaScriptEngine.sendDataToWebView(
            JSONObject()
                .put(ACTION_KEY, BANK_CARD_ACTION)
                .put("number", paymentCard.number)
                .put("validMonth", paymentCard.validMonth)
                .put("validYear", paymentCard.validYear)
        )
    }

    private companion object {
        const val ACTION_KEY = "action"
        const val SCAN_BANK_CARD_ACTION = "scanBankCard"
        const val BANK_CARD_ACTION = "bankCard"
    }
}
