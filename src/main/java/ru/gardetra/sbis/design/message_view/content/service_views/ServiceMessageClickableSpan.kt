package ru.gardetra.sbis.design.message_view.content.service_views

import android.text.style.ClickableSpan
import android.view.View

/**
 * Нажимаемая часть текста сервисного сообщения: по нажатию выполняет [action].
 */
class ServiceMessageClickableSpan(private val action: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        action()
    }
}
