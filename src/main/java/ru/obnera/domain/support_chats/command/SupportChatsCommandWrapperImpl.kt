/*
 * Runs setFixedSource on the SupportChatsManager taken from the holder. It is wrapped in a
 * Completable that does nothing until subscribed and is composed with the background transformer
 * from BaseInteractor.
 */
package ru.obnera.domain.support_chats.command

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.consultations.generated.SupportChatsManager
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class SupportChatsCommandWrapperImpl(
    private val manager: DependencyProvider<SupportChatsManager>
) : BaseInteractor(), SupportChatsCommandWrapper {

    override fun setFixedSource(socialGroupUuid: UUID): Completable =
        Completable.fromAction { manager.get().setFixedSource(socialGroupUuid) }
            .compose(getCompletableBackgroundSchedulers())
}
