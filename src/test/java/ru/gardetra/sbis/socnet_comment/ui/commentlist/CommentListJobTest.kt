/*
 * Runs the comment list section of a post against the comment service's shadow store, inside the
 * started app. Each test first starts the app through JobStart and waits for initialization to
 * complete. It then hosts a CommentListSection in a fragment whose RecyclerView uses a
 * MultiSectionAdapter, fills the store under one post id, and drives the section's controller. The
 * rows are checked by author name, and errors by the string resources shown. Work on the main
 * looper is pumped by hand with waitFor.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentAnchor
import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.comments.generated.CommentMessageType
import ru.gardetra.sbis.comments.generated.ShadowCommentsControllerProxy
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.socnet_comment.R
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionEventData
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionsEventDispatcher
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import timber.log.Timber
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/**
 * The comment list job: the comments of a post, read from the comment service, shown in the list section of the
 * screen that holds it, and the actions on them (more answers, sending, deleting).
 */
@RunWith(RobolectricTestRunner::class)
class CommentListJobTest {

    /**
     * All comments that should appear are saved under this post id, and the section is opened on
     * it.
     */
    private val post = UUID.randomUUID()

    /** What the list logged as failed (loading errors are logged, not thrown). */
    private val failures = mutableListOf<Throwable>()
    /**
     * Collects the throwables that the list logs through Timber, so that a timed-out waitFor can
     * print them.
     */
    private val failureLog = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Only log entries that carry a throwable are kept; plain messages are dropped.
            if (t != null) failures.add(t)
        }
    }

    @Before
    fun startApp() {
        Timber.plant(failureLog)
        JobStart.build(MainActivity::class.java).setup()
        // Init is asynchronous. The wait ends on any state past NotInitialized, and the next line
        // then requires InitCompleted, so a failed init fails the test here.
        waitFor { EntryPointGuard.appInitializer.initStatus.value != InitStatus.NotInitialized }
        assertEquals(InitStatus.InitCompleted, EntryPointGuard.appInitializer.initStatus.value)
    }

    @After
    fun clearCloud() {
        // Tear down in this order: stop the app, remove this test's Timber tree, and empty the
        // shadow store, so that comments and logged failures do not carry into the next test.
        JobStart.end()
        Timber.uproot(failureLog)
        ShadowCommentsControllerProxy.reset()
    }

    /** The screen that holds the comment list section (a post's card). */
    class HostFragment : Fragment(), ListSectionHolder {
        /**
         * Set in onCreateView, so getListView returns null until the fragment's view exists.
         */
        private var list: RecyclerView? = null
        /**
         * String resource ids passed to showError(Int), in order. Errors given as String are
         * dropped.
         */
        val errors = mutableListOf<Int>()
        /**
         * Assigned in onViewCreated, so it can only be read after the fragment has been added and
         * its view created.
         */
        lateinit var section: CommentListSection

        override fun getListView(): RecyclerView? = list

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(inflater.context).apply {
                layoutManager = LinearLayoutManager(inflater.context)
                list = this
            }

        /**
         * The section is the adapter's only section. The adapter is set on the list before
         * attachToView is called.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            section = CommentListSection(
                this,
                object : DisplayErrorDelegate {
                    override fun showError(errorMessageRes: Int) {
                        errors.add(errorMessageRes)
                    }

                    override fun showError(message: String) = Unit
                },
                AttachmentOpenHelper(null),
                null,
                null,
                false,
                CommentListSection.RatingSettings(object : ActionBlockSettings.Factory {
                    override fun create() = ActionBlockSettings()
                })
            )
            list!!.adapter = MultiSectionAdapter<UniversalBindingItem>().apply { setSections(listOf(section)) }
            section.attachToView()
        }
    }

    /**
     * The text is stored as the author name. Without a root, the comment is its own root and gets
     * a new theme. An answer takes its root's theme and id. The date is minute × 60 000 ms, so
     * minute 3 gives Date(180000), and the minutes order the comments. Every comment can be
     * deleted.
     */
    private fun comment(text: String, minute: Long, root: CommentMessage? = null): CommentMessage {
        val id = UUID.randomUUID()
        val theme = root?.themeUuid ?: UUID.randomUUID()
        val rootId = root?.messageUuid ?: id
        val date = Date(minute * 60_000)
        return CommentMessage(rootId, theme, id, date, UUID.randomUUID(), CommentAnchor(theme, rootId, id, date)).apply {
            // The comment's text is the core's rich text markup, which only the core parses: comments are told apart by author.
            messageType = if (root == null) CommentMessageType.ROOT else CommentMessageType.ANSWER
            authorName = text
            canDelete = true
        }
    }

    /**
     * commitNow creates the fragment's view at once, so section exists before setSectionData. The
     * wait then lasts until the first load has put rows into the adapter.
     */
    private fun openComments(): HostFragment {
        val host = HostFragment()
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.section.setSectionData(post, canSend = true)
        waitFor { host.section.adapter.content.isNotEmpty() }
        return host
    }

    /**
     * Each row becomes a label: a comment gives its author, a load-more row gives "…", and any
     * other row gives its class's simple name.
     */
    private fun HostFragment.rows(): List<String> = section.adapter.content.map {
        when (it) {
            is CommentVM -> it.commentAuthor.toString()
            is AnswerLoadMoreVM -> "…"
            else -> it.javaClass.simpleName
        }
    }

    @Test
    fun `the comment list of a post shows the post's comments with their latest answers`() {
        // One root with answers at minutes 2 to 5, a second root at minute 6, and a comment on
        // another post that must not show.
        val first = comment("Отличная новость", 1)
        ShadowCommentsControllerProxy.save(post, first)
        (2L..5L).forEach { ShadowCommentsControllerProxy.save(post, comment("Ответ $it", it, first)) }
        ShadowCommentsControllerProxy.save(post, comment("Когда открытие?", 6))
        ShadowCommentsControllerProxy.save(UUID.randomUUID(), comment("Чужой пост", 7))

        val host = openComments()

        // Only the latest three answers are shown, under a load-more row. "Ответ 2" is hidden, and
        // the other post's comment is absent.
        assertEquals(listOf("Отличная новость", "…", "Ответ 3", "Ответ 4", "Ответ 5", "Когда открытие?"), host.rows())
        val list = host.listView!!
        // The adapter content is filled before the RecyclerView binds, so this waits for row 0's
        // view holder before reading the bound author view.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(
            "Отличная новость",
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SbisTextView>(R.id.socnet_comment_author)!!.text.toString()
        )
    }

    @Test
    fun `show more answers puts the earlier answers of the thread in place of the button`() {
        val first = comment("Вопрос", 1)
        ShadowCommentsControllerProxy.save(post, first)
        (2L..5L).forEach { ShadowCommentsControllerProxy.save(post, comment("Ответ $it", it, first)) }
        val host = openComments()

        // Row 1 is the load-more row of the first thread. After the click, the wait lasts until no
        // "…" row is left.
        host.section.controller.onAnswerLoadMoreClick(host.section.adapter.content[1] as AnswerLoadMoreVM)
        waitFor { "…" !in host.rows() }

        // The hidden earlier answer "Ответ 2" takes the button's place, and the answers stay in
        // time order.
        assertEquals(listOf("Вопрос", "Ответ 2", "Ответ 3", "Ответ 4", "Ответ 5"), host.rows())
    }

    @Test
    fun `a sent comment is read back into the list, a failed one shows the send error`() {
        ShadowCommentsControllerProxy.save(post, comment("Первый", 1))
        val host = openComments()

        // The new comment is already in the store, but the send below reports failure.
        ShadowCommentsControllerProxy.save(post, comment("Мой комментарий", 2))
        // The result's status carries an error code, the enum's last value. This shows the send
        // error once, and the rows still hold only the first comment after the looper idles.
        host.section.controller.onCommentSend(SendMessageResult(status = CommandStatus(ErrorCode.values().last())))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(R.string.socnet_comment_send_error), host.errors)
        assertEquals(listOf("Первый"), host.rows())

        // A result with a message id and the default status makes the list read the store again.
        // The new comment then appears, and no second error is added.
        host.section.controller.onCommentSend(SendMessageResult(messageUuid = UUID.randomUUID()))
        waitFor { host.rows().size == 2 }
        assertEquals(listOf("Первый", "Мой комментарий"), host.rows())
        assertEquals(1, host.errors.size)
    }

    @Test
    fun `a comment is deleted only after the user confirms it, and a failed delete shows the error`() {
        val spam = comment("Спам", 1)
        val useful = comment("По делу", 2)
        ShadowCommentsControllerProxy.save(post, spam)
        ShadowCommentsControllerProxy.save(post, useful)
        val host = openComments()

        // The delete option is posted, then cancelled. The OK that follows has nothing pending, so
        // both comments stay.
        CommentOptionsEventDispatcher.post(CommentOptionEventData(CommentOption.DELETE_FOR_ME, options(spam)))
        host.section.controller.onCommentOperationCancel()
        host.section.controller.onCommentOperationOk()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Спам", "По делу"), host.rows())

        // Posted again and confirmed at once: the spam comment leaves the list without any error.
        CommentOptionsEventDispatcher.post(CommentOptionEventData(CommentOption.DELETE_FOR_ME, options(spam)))
        host.section.controller.onCommentOperationOk()
        waitFor { host.rows() == listOf("По делу") }
        assertTrue(host.errors.isEmpty())

        // The service no longer has the other comment either: its deletion fails.
        ShadowCommentsControllerProxy.reset()
        // After the reset the store no longer has this comment, so confirming its deletion ends in
        // socnet_comment_delete_error.
        CommentOptionsEventDispatcher.post(CommentOptionEventData(CommentOption.DELETE_FOR_ME, options(useful)))
        host.section.controller.onCommentOperationOk()
        waitFor { host.errors.isNotEmpty() }
        assertEquals(listOf(R.string.socnet_comment_delete_error), host.errors)
    }

    /**
     * Builds the options payload from the message's id, theme and type. Only delete, delete-for-me
     * and copy are allowed.
     */
    private fun options(message: CommentMessage) = CommentOptionsTransferModel(
        message.messageUuid, message.themeUuid, message.messageType,
        canReply = false, canEdit = false, canDelete = true, canDeleteForMe = true, canRate = false,
        canResend = false, canCopy = true, canReport = false, canReact = false, popupMenuAnchorTag = null
    )

    /**
     * Tries up to 300 times. Each try idles the main looper and checks the condition, with 50 ms
     * sleeps between tries, so about 15 s in all. After that it idles once more and asserts the
     * condition, listing each logged failure with its stack trace cut to 2500 characters.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (attempt in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out; logged: " + failures.joinToString("\n") { it.stackTraceToString().take(2500) }, condition())
    }
}
