/*
 * Converts generated collection items into the domain QueueCollectionItem. map() keeps the id and
 * unwraps the data union, taking either the mapped queue or the plain string according to its
 * stored type.
 */
@file:JvmName("QueueCollectionItemKt")

package ru.gardetra.sbis.queue_list.queue_list.domain.command

import ru.gardetra.electronic.queue.mobile.generated.QueueCollectionData
import ru.gardetra.sbis.queue_list_decl.models.map

/**
 * Функция достает данные из [QueueCollectionData] в зависимости от их типа.
 */
fun QueueCollectionData.getQueueCollectionData(): Any =
    if (isQueue) {
        fieldQueue!!.map()
    } else if (isString) {
        fieldString!!
    } else {
        // Any other stored type makes the whole item conversion throw.
        throw IllegalStateException("Unknown storedType $storedType")
    }

fun ru.gardetra.electronic.queue.mobile.generated.QueueCollectionItem.map() =
        QueueCollectionItem(id, data.getQueueCollectionData())
