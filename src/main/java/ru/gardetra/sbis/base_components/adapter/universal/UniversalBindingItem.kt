package ru.gardetra.sbis.base_components.adapter.universal

import android.util.SparseArray

/**
 * Элемент универсального списка на data binding: сам отдаёт переменные своей разметки.
 *
 * @property itemTypeId идентификатор элемента в списке.
 */
abstract class UniversalBindingItem(val itemTypeId: String) {

    /** Переменные разметки: id переменной BR - значение. */
    open fun createBindingVariables(): SparseArray<Any> = SparseArray()

    /** Тип представления элемента в адаптере. */
    open fun getViewType(): Int = 0

    /** Анимировать ли смену этого элемента на [other]. */
    open fun supportChangeAnimation(other: Any?): Boolean = true
}
