/*
 * Runs composition edits against the menu frame in the background: each method wraps a single
 * frame call in a Completable and passes it through the base interactor's scheduler transformer,
 * so nothing happens until the Completable is subscribed.
 */
package ru.gardetra.sbis.modifier_list.domain.interactor

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListInteractor
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.saby_menu.generated.Frame

/**
 * Реализация [ModifierListInteractor].
 */
internal class ModifierListInteractorImpl(
    private val menuFrame: DependencyProvider<Frame>?
) : BaseInteractor(), ModifierListInteractor {

    override fun addComposition(id: UUID): Completable {
        // If menuFrame or the value it provides is null, the call is skipped and the Completable
        // still completes; an exception thrown by the frame reaches the subscriber as onError.
        return Completable.fromCallable {
            menuFrame?.get()?.addComposition(id, MIN_CHILD_ITEMS_COUNT)
        }.compose(getCompletableBackgroundSchedulers())
    }

    override fun removeComposition(id: UUID): Completable {
        return Completable.fromCallable {
            menuFrame?.get()?.removeComposition(id)
        }.compose(getCompletableBackgroundSchedulers())
    }

    override fun toggleHeader(id: UUID): Completable {
        return Completable.fromCallable {
            menuFrame?.get()?.toggleCompositionGroup(id)
        }.compose(getCompletableBackgroundSchedulers())
    }

    private companion object {
        const val MIN_CHILD_ITEMS_COUNT = 1.0
    }
}
