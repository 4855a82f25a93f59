/*
 * Converts a NomsByQueue transfer object into the model by mapping its queue and keeping only
 * those of its ids that also appear in the caller's list.
 */
@file:JvmName("NomsByQueueKt")

package ru.gardetra.sbis.queue_list_decl.models

import ru.gardetra.electronic.queue.mobile.generated.NomsByQueue as NomsByQueueDto

fun NomsByQueueDto.map(nomenclatureIds: ArrayList<Long>): NomsByQueue {
    return NomsByQueue(
        queue.map(),
        this.nomenclatureIds.findItemsInCartById(nomenclatureIds)
    )
}

/**
 * Keeps the receiver's order and duplicates, so for this = [3, 1, 3] and nomenclatureIds = [1, 3]
 * the result is [3, 1, 3].
 */
private fun ArrayList<Long>.findItemsInCartById(nomenclatureIds: ArrayList<Long>): List<Long> {
    val itemWithIds = mutableListOf<Long>()
    this.forEach { itemId ->
        nomenclatureIds.find {
            it == itemId
        }?.let {
            itemWithIds.add(it)
        }
    }

    return itemWithIds
}
