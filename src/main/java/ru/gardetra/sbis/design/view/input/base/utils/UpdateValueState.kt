package ru.gardetra.sbis.design.view.input.base.utils

/**
 * Обработчик изменения значения [T] у поля ввода.
 */
fun interface UpdateValueState<T> {

    /** Значение изменилось на [value]. */
    fun onChange(value: T)
}
