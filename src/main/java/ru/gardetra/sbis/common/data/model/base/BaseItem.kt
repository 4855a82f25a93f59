package ru.gardetra.sbis.common.data.model.base

/**
 * Элемент списка: тип (id ресурса, по которому адаптер выбирает вид), подтип и данные.
 */
data class BaseItem<T>(
    val type: Int = 0,
    val subType: Int = 0,
    val data: T
) {
    constructor(data: T) : this(0, 0, data)
}
