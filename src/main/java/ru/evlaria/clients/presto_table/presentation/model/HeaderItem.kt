package ru.evlaria.clients.presto_table.presentation.model

import java.math.BigDecimal

/**
 * Данные заголовка списка стола: сумма [price], к оплате [toPay], показывать ли заголовок и
 * иконку, сумма чаевых [tipsValue] и действие по клику на иконку.
 */
internal data class HeaderItem(
    val price: BigDecimal,
    val toPay: BigDecimal,
    val hasTitle: Boolean,
    val hasIcon: Boolean,
    val tipsValue: BigDecimal,
    val iconClickListener: () -> Unit
)
