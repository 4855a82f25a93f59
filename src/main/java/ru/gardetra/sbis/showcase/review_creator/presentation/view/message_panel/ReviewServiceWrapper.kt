/*
 * Adapts the message panel's service interface to the review screen. Reads, drafts, sends and
 * edits all go to ReviewMessageContract, which holds a single review, so the message,
 * conversation, theme and document UUIDs passed in are ignored. Contract calls are wrapped in
 * Single.fromCallable or Completable.fromAction, so they run on subscription and any exception
 * becomes an error signal.
 */
package ru.gardetra.sbis.showcase.review_creator.presentation.view.message_panel

import io.reactivex.Completable
import io.reactivex.Single

import java.util.UUID

import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.generated.MessageTextWithMentions
import ru.gardetra.sbis.message_panel.decl.DraftArguments
import ru.gardetra.sbis.message_panel.decl.EditArguments
import ru.gardetra.sbis.message_panel.decl.MessageServiceWrapper
import ru.gardetra.sbis.message_panel.decl.SendArguments

/**
 * Связка MessagePanel с presenter'ом экрана
 */
internal class ReviewServiceWrapper(
    private val contract: ReviewMessageContract
) : MessageServiceWrapper<ReviewViewModel, ReviewViewModel, ReviewViewModel> {

    override fun read(
        messageUuid: UUID,
        conversationUuid: UUID,
        documentUuid: UUID?
    ): Single<ReviewViewModel> {
        return Single.fromCallable { contract.getReview() }
    }

    /**
     * Returns only the review's text; the second constructor argument is a fixed literal.
     */
    override fun readText(messageUuid: UUID, conversation: UUID): Single<MessageTextWithMentions> {
        return Single.fromCallable {
            MessageTextWithMentions(
                contract.getReview().text,
                ""
            )
        }
    }

    override fun send(arguments: SendArguments): Single<ReviewViewModel> {
        // A null text becomes an empty string before saving.
        return Single.fromCallable { contract.saveReview(arguments.text ?: "") }
    }

    override fun edit(arguments: EditArguments): Single<ReviewViewModel> {
        return Single.fromCallable { contract.saveReview(arguments.text) }
    }

    /**
     * clearDraft is ignored, and the stored review is returned every time.
     */
    override fun loadDraft(themeUuid: UUID, documentUuid: UUID?, clearDraft: Boolean): Single<out ReviewViewModel> {
        return Single.fromCallable { contract.getReview() }
    }

    override fun saveDraft(draft: DraftArguments): Completable {
        return Completable.fromAction { contract.saveDraft(draft.text ?: "") }
    }

    override fun beginEditMessage(editingMessage: UUID): Single<CommandStatus> =
        contract.beginEditMessage(editingMessage)

    override fun cancelEditMessage(editingMessage: UUID): Single<CommandStatus> =
        contract.cancelEditMessage(editingMessage)

    /**
     * saveReview runs at once, when this method is called, not on subscription. The text is
     * therefore stored even if the returned commit Single is never subscribed.
     */
    override fun commitEditMessage(arguments: EditArguments): Single<out ReviewViewModel> {
        contract.saveReview(arguments.text)
        return contract.commitEditMessage(arguments)
    }
}
