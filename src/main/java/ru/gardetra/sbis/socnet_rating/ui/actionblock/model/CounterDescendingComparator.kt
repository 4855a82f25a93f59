package ru.gardetra.sbis.socnet_rating.ui.actionblock.model

import java.util.Comparator

/**
 * Comparator, который сортирует [EstimationVM] по убыванию счетчика.
 */
class CounterDescendingComparator : Comparator<EstimationVM?> {

    /**
     * Сравнить [EstimationVM] по количеству эмоций.
     */
    override fun compare(estimation1: EstimationVM?, estimation2: EstimationVM?): Int =
            compareValues(estimation2!!.personManager.counter, estimation1!!.personManager.counter)
}
