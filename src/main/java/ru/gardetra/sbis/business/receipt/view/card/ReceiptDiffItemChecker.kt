/*
 * Adapts two comparison lambdas to ItemChecker.ForDiffUtils, forwarding each check with the old
 * and new items unchanged.
 */
package ru.gardetra.sbis.business.receipt.view.card

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Проверяющий сравнения элементов для адаптера
 *
 * @param areItemsTheSameFn         - сравнение элементов
 * @param areContentsTheSameFn      - сравнение содержимого
 */
internal class ReceiptDiffItemChecker(
    private val areItemsTheSameFn: (Any?, Any?) -> Boolean,
    private val areContentsTheSameFn: (Any?, Any?) -> Boolean
) : ItemChecker.ForDiffUtils() {

    /**
     * Result comes solely from the content lambda.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean =
        areContentsTheSameFn(oldItem, newItem)

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean =
        areItemsTheSameFn(oldItem, newItem)
}
