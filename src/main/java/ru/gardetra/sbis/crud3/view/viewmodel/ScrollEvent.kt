package ru.gardetra.sbis.crud3.view.viewmodel

/**
 * Прокрутка списка пользователем на [dx], [dy] пикселей.
 */
data class ScrollEvent(val dx: Int, val dy: Int)
