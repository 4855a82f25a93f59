package ru.obnera.models.viewmodel

/**
 * Ошибка оформления заказа для показа в диалоге: заголовок [title], текст [msg] и код [dialogCode] (null - без действия).
 */
data class ErrorDialog(
    val title: String,
    val msg: String,
    val dialogCode: Int? = null
)
