/*
 * Looks up the existing chat for a social group through the chat manager and returns it as a
 * Single run on the base interactor's background schedulers.
 */
package ru.obnera.domain.syroria_chat_unread_counter.command

import io.reactivex.Maybe
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.ChatUnreadCounterManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * The manager is taken from the provider inside the callable, so nothing is read until
 * subscription, and a null chat id turns the Maybe empty.
 */
internal class ChatUnreadCounterCommandWrapperImpl(
    private val manager: DependencyProvider<ChatUnreadCounterManager>
) : BaseInteractor(), ChatUnreadCounterCommandWrapper {

    /** Без чата - ошибка NoSuchElementException. */
    override fun getChatUuidIfExist(socialGroupUuid: UUID): Single<UUID> =
        Maybe.fromCallable<UUID> { manager.get().getChatUuid(socialGroupUuid) }
            .toSingle()
            .compose(getSingleBackgroundSchedulers())
}
