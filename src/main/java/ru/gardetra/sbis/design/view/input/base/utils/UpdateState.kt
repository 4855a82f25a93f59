package ru.gardetra.sbis.design.view.input.base.utils

/**
 * Обработчик изменения состояния поля ввода, без параметров.
 */
fun interface UpdateState {

    /** Состояние изменилось. */
    fun onChange()
}
