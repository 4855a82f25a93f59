/*
 * Checks how CommentListMapper turns a ListResult of comment messages into the comment list's
 * rows. Each root comment is followed by its answers, with a load-more row between them when the
 * branch has more. Sync status and deletion become resend, copy and delete flags and an icon. The
 * mapper gets a converter that keeps plain text, a rating mapper that reads the message's own
 * rating and permission, and a reaction mapper that throws if it is ever called.
 */
package ru.gardetra.sbis.socnet_comment.data.mapper

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.comments.generated.CommentAnchor
import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.comments.generated.CommentMessageType
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.EmotionType
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.Rating
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper
import ru.gardetra.sbis.socnet_emotions.reaction_panel.ReactionPanelModel
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.view.RatingMapperFactory
import java.util.Date
import java.util.UUID

/** The comment list's rows: comments and their answers mapped from the core's list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentListMapperTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every message built here shares this one theme, so all rows belong to the same discussion.
     */
    private val theme = UUID.randomUUID()

    private val mapper = CommentListMapper(
        context,
        object : RichTextConverter {
            // The converted text is a SpannableString of the same text, so
            // CommentVM.text.toString() gives back the message text and can name the row.
            override fun convert(text: String): Spannable = SpannableString(text)
        },
        RatingMapperFactory.create(
            context,
            SocnetRatingMapperConfiguration(3, 3),
            object : RatingDataProvider<CommentMessage> {
                // The rating comes straight from the message: its ratePermission and rating fields
                // feed the shared rating mapper.
                override fun getRatePermission(item: CommentMessage) = item.ratePermission
                override fun getRating(item: CommentMessage) = item.rating
            }
        ),
        object : SocnetReactionMapper<CommentMessage> {
            // Any call throws, so every mapping done here must get by without the reaction panel.
            override fun invoke(item: CommentMessage): ReactionPanelModel = error("reactions are off")
        },
        null,
        null,
        false
    )

    /**
     * The root argument is the thread's root UUID. The message gets a fresh id and an anchor built
     * from the theme, that root and the id, and its author is "Author of " plus the text.
     */
    private fun message(root: UUID, type: CommentMessageType, text: String) = UUID.randomUUID().let { id ->
        CommentMessage(root, theme, id, Date(), UUID.randomUUID(), CommentAnchor(theme, root, id, Date())).apply {
            messageType = type
            this.text = text
            authorName = "Author of $text"
        }
    }

    @Test
    fun `answers follow their comment, after one load-more row when the branch has more`() {
        val rootId = UUID.randomUUID()
        val root = message(rootId, CommentMessageType.ROOT, "root").apply {
            childrenMessages = arrayListOf(message(rootId, CommentMessageType.ANSWER, "a1"), message(rootId, CommentMessageType.ANSWER, "a2"))
            childrenMessagesHaveMore = true
            rating = Rating(UUID.randomUUID(), EmotionType.LIKE, like = 2)
            ratePermission = Permission.READ_WRITE
        }
        val single = message(UUID.randomUUID(), CommentMessageType.ROOT, "single")

        // The root has two answers and more to load, and a single comment follows it. Only
        // dataList, the mapped rows, is checked.
        val rows = mapper.apply(ListResult(arrayListOf(root, single), haveMore = true)).dataList

        // The row order is root, the load-more row, a1, a2, single. The load-more row is not a
        // CommentVM, so it maps to null in this list.
        assertEquals(listOf("root", null, "a1", "a2", "single"), rows.map { (it as? CommentVM)?.text?.toString() })
        val loadMore = rows[1] as AnswerLoadMoreVM
        // The load-more row carries the anchor of the first answer shown, a1.
        assertEquals(root.childrenMessages.first().anchor, loadMore.anchor)
        // An answer's parentAnchor is its root comment's anchor, while a root comment has no
        // parent anchor.
        assertEquals(root.anchor, (rows[2] as CommentVM).parentAnchor)
        assertNull((rows[0] as CommentVM).parentAnchor)
        val rootRow = rows[0] as CommentVM
        assertEquals("Author of root", rootRow.commentAuthor.toString())
        assertTrue(rootRow.canCopy)
        // Estimation LIKE with like = 2 comes out as RatingType.LIKE with a LIKE counter of 2,
        // through the RatingDataProvider above.
        assertEquals(RatingType.LIKE, rootRow.ratingData!!.estimation)
        assertEquals(2, rootRow.ratingData!!.ratingCounter!!.getCounter(RatingType.LIKE))
    }

    @Test
    fun `an unsent comment can be resent and shows the error icon, a sending one the plane`() {
        // The three rows differ in one field each: ERROR, SENDING, or isDeleted with empty text.
        val failed = message(UUID.randomUUID(), CommentMessageType.ROOT, "failed").apply { syncStatus = SyncStatus.ERROR }
        val sending = message(UUID.randomUUID(), CommentMessageType.ROOT, "sending").apply { syncStatus = SyncStatus.SENDING }
        val deleted = message(UUID.randomUUID(), CommentMessageType.ROOT, "").apply { isDeleted = true }

        // With no answers, each message makes exactly one CommentVM, so the three rows destructure
        // in input order.
        val (failedRow, sendingRow, deletedRow) = mapper.apply(ListResult(arrayListOf(failed, sending, deleted))).dataList.map { it as CommentVM }

        assertTrue(failedRow.canResend)
        // The icon is the icon font's character turned into a String: smi_alert for ERROR, and
        // smi_dispatchPlane for SENDING.
        assertEquals(SbisMobileIcon.Icon.smi_alert.character.toString(), failedRow.syncStatusIcon)
        assertFalse(sendingRow.canResend)
        assertEquals(SbisMobileIcon.Icon.smi_dispatchPlane.character.toString(), sendingRow.syncStatusIcon)
        // A deleted comment can be neither deleted for me nor copied, and it shows no sync icon.
        assertFalse(deletedRow.canDeleteForMe)
        assertFalse(deletedRow.canCopy)
        assertNull(deletedRow.syncStatusIcon)
    }
}
