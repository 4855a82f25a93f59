package ru.gardetra.sbis.communicator.crm.conversation

import android.app.Application
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationComponentViewModel
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher.CRMConversationDataDispatcher
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message.CRMConversationMessagesPresenter
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouter
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.MessageFilter

/** The conversation's paging rules (progress on a quoted message while its page loads, stale pages dropped) and its message actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CRMConversationMessagesPresenterTest {

    /** Pages that the test hands over, by the message they start from (null: the newest). */
    private val pages = mutableMapOf<UUID?, CompletableDeferred<List<CRMConversationMessage>>>()

    private val interactor = object : CRMConversationInteractor {
        override fun createConsultation(consultationCase: CRMConsultationCase) = Observable.never<CRMConversationInteractor.CRMConversationDataResult>()
        // loadMessages and page() both use getOrPut on the same map, so whichever side comes first
        // creates the deferred and the other side gets the same one. A test can therefore complete
        // a page before or after the presenter asks for it.
        override suspend fun loadMessages(filter: MessageFilter): List<CRMConversationMessage> =
            pages.getOrPut(filter.fromUuid) { CompletableDeferred() }.await()
        override fun loadConversationData(chatUuid: UUID, messageUuid: UUID?, isImpersonatedByEmployee: Boolean, chatType: ConsultationChatType) =
            Observable.never<CRMConversationInteractor.CRMConversationDataResult>()
        override fun backgroundLoadConversationData(chatUuid: UUID, messageUuid: UUID?, isImpersonatedByEmployee: Boolean, chatType: ConsultationChatType) =
            Observable.never<CRMConversationInteractor.CRMConversationDataResult>()
        override suspend fun checkMessageRichness(messageUuid: UUID) = false
        // Any path that reaches sending fails the test with this error.
        override suspend fun sendMessage(chatUuid: UUID, text: String, attachments: ArrayList<FileInfo>?): UUID = error("nothing is sent in this test")
    }

    /**
     * Records only what the assertions need. Every other view call does nothing.
     */
    private class View : CRMConversationContract.CRMConversationViewContract {
        /**
         * Kept in call order as (message uuid, shown) pairs, so the assertions also check the
         * order in which progress is shown and hidden.
         */
        val progress = mutableListOf<Pair<UUID, Boolean>>()
        var shown: List<UUID> = emptyList()
        override fun showToast(textRes: Int) = Unit
        override fun showLoading() = Unit
        /**
         * Each call replaces the previous list, the offset is ignored, and only the uuids are kept
         * for comparing with message().uuid.
         */
        override fun updateDataList(dataList: List<BaseConversationMessage>, offset: Int) {
            shown = dataList.map { it.uuid }
        }
        override fun showOlderLoadingProgress(show: Boolean) = Unit
        override fun showMessageProgress(messageUuid: UUID, show: Boolean) {
            progress += messageUuid to show
        }
        override fun showConversationLoadingError() = Unit
        override fun showConversationTitle(title: String, subtitle: String?) = Unit
        override fun clearMessageText() = Unit
    }

    private val view = View()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The list component's view model yields an empty list, and the storage provider's lambda
     * throws if it is ever invoked. The view is attached as soon as the presenter is built, so
     * calls from the first test step already reach View.
     */
    private val presenter = CRMConversationMessagesPresenter(
        ConversationListComponent(
            ConversationComponentViewModel<CRMConversationMessage> { emptyList() },
            ConversationCollectionStorage(DependencyProvider.create { error("no collection storage in this test") })
        ),
        interactor,
        CRMCoreConversationInfo(CRMConsultationCase.Client(UUID.randomUUID())),
        CRMConversationDataDispatcher(),
        ClipboardManager(app),
        MessageCollectionFilter(),
        object : CRMConversationRouter {},
        object : MessagesPushManager {},
        AppLifecycleTracker,
        CRMConversationViewModel(),
        object : CRMConversationPrefetchManager {
            // Prefetching completes at once, and no consultation is ever reported as ready.
            override fun prefetch(consultationUuid: UUID, useCase: CRMConsultationCase) = Completable.complete()
            override fun clear() = Unit
            override fun isReady(consultation: UUID) = false
        }
    ).also { it.attachView(view) }

    /**
     * Maps a Message that carries only a random uuid, so each call gives a distinct uuid to look
     * for in view.shown.
     */
    private fun message() = CRMMessageMapper(RuntimeEnvironment.getApplication()).map(Message(uuid = UUID.randomUUID()), null)

    /**
     * The test's side of the map that loadMessages awaits on. A null key stands for the page of
     * the newest messages.
     */
    private fun page(from: UUID?) = pages.getOrPut(from) { CompletableDeferred() }

    /**
     * Runs every task queued on the Robolectric main looper, so the assertions that follow see
     * whatever those tasks did to View.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `paging to a quoted message shows progress on it until its page arrives, and a newer request hides it`() {
        val quoted = UUID.randomUUID()
        val other = UUID.randomUUID()

        // Before the quoted page exists, the only effect is progress shown on the quoted message.
        presenter.changeCollectionPagination(quoted)
        idle()
        assertEquals(listOf(quoted to true), view.progress)

        val arrived = message()
        // Completing the quoted page with one message adds (quoted, false) and shows exactly that
        // message.
        page(quoted).complete(listOf(arrived))
        idle()
        assertEquals(listOf(quoted to true, quoted to false), view.progress)
        assertEquals(listOf(arrived.uuid), view.shown)

        // The page for other is never completed. Its progress is hidden only because the newer
        // request for null follows, giving the two trailing pairs.
        presenter.changeCollectionPagination(other)
        idle()
        presenter.changeCollectionPagination(null)
        idle()
        assertEquals(listOf(quoted to true, quoted to false, other to true, other to false), view.progress)
    }

    @Test
    fun `copy puts the selected message's text on the clipboard, and the other actions leave it`() {
        // Robolectric's clipboard starts empty, which is why the QUOTE step can expect a null
        // primaryClip.
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)!!
        presenter.conversationState.selectedMessage = CRMMessageMapper(app).map(
            Message(uuid = UUID.randomUUID(), content = arrayListOf(MessageContentItem(text = "Адрес: Ленина, 1"))),
            null
        )

        presenter.onMessageActionClick(MessageAction.QUOTE)
        assertEquals(null, clipboard.primaryClip)

        presenter.onMessageActionClick(MessageAction.COPY)
        // COPY puts the text of the message's single content item on the clipboard as the first
        // clip item.
        assertEquals("Адрес: Ленина, 1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun `a page that arrives after a newer request was made is dropped`() {
        val quoted = UUID.randomUUID()
        // Both requests are made with no idle in between, so the null request is newer while the
        // quoted page is still pending.
        presenter.changeCollectionPagination(quoted)
        presenter.changeCollectionPagination(null)
        val newest = message()

        page(null).complete(listOf(newest))
        idle()
        // The quoted page arrives after the newest page has been shown. view.shown still holds
        // only newest, so the late page never replaced it.
        page(quoted).complete(listOf(message()))
        idle()

        assertEquals(listOf(newest.uuid), view.shown)
    }
}
