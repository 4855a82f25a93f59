package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import kotlin.math.min
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText

/** Применяет состояние кнопки вложений к её кнопке. */
internal class AttachButtonCollector : FlowCollector<AttachButtonModel> {
    override suspend fun emit(value: AttachButtonModel) {
        value.button.visibility = if (value.isVisible) View.VISIBLE else View.GONE
        value.button.isEnabled = value.isEnabled
    }
}

/** Записывает каждое новое состояние кнопки вложений в свойство [property]. */
internal class AttachButtonDistinctCollector(
    private val property: KMutableProperty0<*>
) : FlowCollector<AttachButtonModel> {
    override suspend fun emit(value: AttachButtonModel) {
        @Suppress("UNCHECKED_CAST")
        (property as KMutableProperty0<AttachButtonModel?>).set(value)
    }
}

/** Ставит в поле ввода текст и положение курсора (курсор не дальше конца текста). */
internal class InputEditTextCollector(
    private val editText: MessagePanelEditText
) : FlowCollector<Pair<String, Int>> {
    override suspend fun emit(value: Pair<String, Int>) {
        val (text, selection) = value
        if (editText.text?.toString() != text) editText.setText(text)
        editText.setSelection(min(selection.coerceAtLeast(0), text.length))
    }
}

/** Ставит в поле ввода текст, если он другой; курсор уходит в конец. */
internal class InputTextCollector(
    private val editText: MessagePanelEditText
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (editText.text?.toString() == value) return
        editText.setText(value)
        editText.setSelection(value.length)
    }
}
