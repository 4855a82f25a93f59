/*
 * Defines two queue kinds, mapped to and from the DTO enum by constant name.
 */
package ru.gardetra.sbis.queue_list_decl.models

import ru.gardetra.electronic.queue.mobile.generated.QueueType as QueueTypeDto

/**
 * Тип очереди: поток или сотрудник.
 */
enum class QueueType {
    STREAM,
    PERSON
}

/**
 * valueOf throws IllegalArgumentException when a name has no matching constant.
 */
fun QueueTypeDto.map(): QueueType = QueueType.valueOf(name)

fun QueueType.map(): QueueTypeDto = QueueTypeDto.valueOf(name)
