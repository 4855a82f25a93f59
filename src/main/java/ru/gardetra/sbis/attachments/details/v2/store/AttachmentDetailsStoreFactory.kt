/*
 * Builds the MVIKotlin store for the attachment details screen and ties it to an Essenty
 * StateKeeper. Saved state is consumed under the state class's name when present; otherwise an
 * empty state is used. The same key is then registered, so the store's current state is saved
 * later. On creation the bootstrapper sends three actions to an executor built from this factory's
 * dependencies, and the reducer turns the executor's results into new state.
 */
package ru.gardetra.sbis.attachments.details.v2.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.AttachmentAppliedActionClickEventSubject
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register

/**
 * Фабрика для создания AttachmentDetailsStore.
 *
 * @property args аргументы экрана.
 */
internal class AttachmentDetailsStoreFactory(
    private val args: AttachmentDetailsArgs,
    private val conversationProvider: ConversationProvider?,
    private val attachmentsSigningProvider: AttachmentsSigningProvider?,
    private val appliedActionClickEventSubject: AttachmentAppliedActionClickEventSubject,
    private val actionPerformer: AttachmentActionPerformer,
    private val localActionFactory: AttachmentLocalActionFactory
) {

    /**
     * Создает стор, восстанавливая сохраненное состояние из [stateKeeper].
     *
     * @param stateKeeper хранилище для сохранения и восстановления состояния.
     *
     * @return стор экрана просмотра и управления вложением.
     */
    fun create(stateKeeper: StateKeeper): AttachmentDetailsStore {
        // Wraps the default MVIKotlin factory with a buffered label strategy.
        val factory: StoreFactory = AndroidStoreFactory(
            storeFactory = DefaultStoreFactory(),
            labelBufferStrategy = LabelBufferStrategy.Buffer()
        )
        // Empty state with no model and no error, used only when nothing was restored.
        val initialState = initialState()
        // With autoInit true the store initializes at once, so the bootstrapper runs here. Its
        // actions go out in the listed order: both subscriptions first, then UpdateModel.
        return factory.create(
            name = "AttachmentDetailsStore",
            autoInit = true,
            initialState = stateKeeper.consume(key = AttachmentDetailsState::class.toString(), AttachmentDetailsState::class) ?: initialState,
            bootstrapper = SimpleBootstrapper(
                AttachmentDetailsAction.SubscribeToAttachmentEvents,
                AttachmentDetailsAction.SubscribeToUpdateModelEvent,
                AttachmentDetailsAction.UpdateModel
            ),
            executorFactory = {
                AttachmentDetailsExecutor(
                    args,
                    conversationProvider,
                    attachmentsSigningProvider,
                    appliedActionClickEventSubject,
                    actionPerformer,
                    localActionFactory
                )
            },
            reducer = AttachmentDetailsReducer()
        ).apply {
            // This key must match the one passed to consume above, or the saved state is never
            // found on restore.
            stateKeeper.register(key = AttachmentDetailsState::class.toString()) {
                // Read at save time, so the latest state is saved rather than the one at creation.
                state
            }
        }
    }

    /**
     * Создает начальное состояние.
     *
     * @return начальное состояние.
     */
    private fun initialState(): AttachmentDetailsState = AttachmentDetailsState()
}
