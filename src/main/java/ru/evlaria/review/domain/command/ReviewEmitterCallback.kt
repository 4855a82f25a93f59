/*
 * Maps a fields map to a Boolean and pushes it to a shared emitter slot: true when the map holds
 * an "Ido" or "Uuid" key. Nothing is pushed while the slot is empty.
 */
package ru.evlaria.review.domain.command

import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref

internal class ReviewEmitterCallback(private val emitter: Ref.ObjectRef<ObservableEmitter<Boolean>>) :
    (HashMap<String, String>) -> Unit {

    override fun invoke(fields: HashMap<String, String>) {
        val value = fields.containsKey("Ido") || fields.containsKey("Uuid")
        emitter.element?.onNext(value)
    }
}
