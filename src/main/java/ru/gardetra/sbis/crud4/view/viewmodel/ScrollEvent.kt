package ru.gardetra.sbis.crud4.view.viewmodel

/**
 * Прокрутка списка пользователем на [dx], [dy] пикселей.
 */
data class ScrollEvent(val dx: Int, val dy: Int)
