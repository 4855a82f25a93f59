package ru.gardetra.sbis.base_components.adapter.vmadapter

/**
 * Сравнение элементов [ViewModelAdapter].
 */
interface ItemChecker {

    fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean

    fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean

    /**
     * Проверяющий для расчёта разницы списков через DiffUtil.
     */
    abstract class ForDiffUtils : ItemChecker
}
