/*
 * Pairs one Queue with a list of Long IDs; both default empty.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
data class NomsByQueue(
        var queue: Queue = Queue(),
        var nomenclatureIds: ArrayList<Long> = ArrayList()
)
