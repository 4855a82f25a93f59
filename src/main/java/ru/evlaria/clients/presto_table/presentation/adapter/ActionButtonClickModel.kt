package ru.evlaria.clients.presto_table.presentation.adapter

/**
 * Клик по кнопке основного действия в списке стола: позиция элемента, тип действия и продажа.
 */
data class ActionButtonClickModel(
    val position: Int,
    val typeId: Int,
    val saleId: Long
)
