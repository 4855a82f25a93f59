package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.model

/**
 * Данные строки корзины в шапке экрана: заголовок [title] и подзаголовок [subtitle].
 */
internal data class CartItemData(
    val title: String,
    val subtitle: String
)
