/*
 * Pairs a queue with the nomenclature ids that belong to it.
 */
package ru.gardetra.sbis.queue_list_decl.models

data class NomsByQueue(
    var queue: Queue,
    var nomenclatureIds: List<Long>
)
