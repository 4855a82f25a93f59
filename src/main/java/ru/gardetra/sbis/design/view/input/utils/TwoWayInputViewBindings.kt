package ru.gardetra.sbis.design.view.input.utils

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Двусторонняя привязка значения поля ввода (`value`) в data binding.
 */
object TwoWayInputViewBindings {

    /** Записать [value] в поле, если оно отличается от текущего. */
    @JvmStatic
    @BindingAdapter("value")
    fun setValue(view: BaseInputView, value: String?) {
        if (view.value.toString() != value.orEmpty()) view.value = value.orEmpty()
    }

    /** Значение поля для обратной привязки. */
    @JvmStatic
    @InverseBindingAdapter(attribute = "value")
    fun getValue(view: BaseInputView): String = view.value.toString()

    /** Сообщать [listener] об изменении значения поля. */
    @JvmStatic
    @BindingAdapter("valueAttrChanged")
    fun setListener(view: BaseInputView, listener: InverseBindingListener?) {
        view.setOnValueChanged(listener?.let { { _, _ -> it.onChange() } })
    }
}
