package ru.obnera.models.viewmodel

/**
 * Ошибка оформления заказа для показа в диалоге: заголовок [title] и текст [msg].
 */
data class ErrorDialog(
    val title: String,
    val msg: String
)
