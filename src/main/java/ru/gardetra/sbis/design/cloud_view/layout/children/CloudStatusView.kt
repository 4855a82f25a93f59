package ru.gardetra.sbis.design.cloud_view.layout.children

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.cloud_view.model.SendingState

/**
 * Статус отправки сообщения в облаке: часы, пока сообщение отправляется, и знак ошибки, когда
 * оно ждёт ручной отправки. Отправленное сообщение статуса не показывает.
 */
@SuppressLint("ViewConstructor")
internal class CloudStatusView(
    context: Context,
    @StyleRes style: Int
) : TextView(context, null, 0, style) {

    /**
     * Данные статуса.
     *
     * @property sendingState состояние отправки; null - сообщение без статуса
     */
    data class CloudStatusData(val sendingState: SendingState? = null) {

        /** Нечего показывать. */
        val isEmpty: Boolean
            get() = sendingState == null || sendingState == SendingState.SENT
    }

    init {
        setSingleLine(true)
        includeFontPadding = false
    }

    /** Текущий статус. */
    var data: CloudStatusData = CloudStatusData()
        set(value) {
            if (field == value) return
            field = value
            text = when (value.sendingState) {
                SendingState.SENDING -> SENDING_ICON
                SendingState.NEEDS_MANUAL_SEND -> NEEDS_MANUAL_SEND_ICON
                SendingState.SENT, null -> ""
            }
        }

    private companion object {
        const val SENDING_ICON = "\u25F7"
        const val NEEDS_MANUAL_SEND_ICON = "!"
    }
}
