/*
 * Maps Feed ratings through RatingMapperFactory and shows them on a SocnetDynamicRatingPanel. The
 * counter views are read back from the panel's ratingContainer. Each counter view carries its
 * RatingType as its tag and shows its count at the end of its text. One panel is fed a second
 * rating to check that order and selection follow the new counts. A read-only rating with no
 * estimation gives no counters and a hidden estimation button.
 */
package ru.gardetra.sbis.socnet_rating.view

import android.app.Application
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.socnet.generated.EmotionType
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.Rating
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import java.util.Date
import java.util.UUID

/** The rating panel of a news item: the feed's rating mapped by [RatingMapperFactory] and shown by the panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocnetDynamicRatingPanelTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * At most 3 rating items and at most 3 different ones. The provider reads the feed's own
     * rating and permission.
     */
    private val mapper = RatingMapperFactory.create(
        context,
        SocnetRatingMapperConfiguration(maxRatingItemsCount = 3, maxDiffRatingItemsCount = 3),
        object : RatingDataProvider<Feed> {
            override fun getRatePermission(item: Feed) = item.ratePermission
            override fun getRating(item: Feed) = item.rating
        }
    )

    /**
     * Both feeds share this rating id, so they map to the same anchor tag.
     */
    private val ratingId = UUID.randomUUID()

    private fun feed(rating: Rating, permission: Permission) =
        Feed(UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID(), Date()).apply {
            this.rating = rating
            ratePermission = permission
        }

    /**
     * Pairs each child of ratingContainer with its tag. The cast throws if a child is not a
     * TextView or its tag is not a RatingType.
     */
    private fun SocnetDynamicRatingPanel.counters(): List<Pair<RatingType, TextView>> =
        (0 until ratingContainer.childCount).map { ratingContainer.getChildAt(it) }
            .map { it.tag as RatingType to it as TextView }

    @Test
    fun `the panel shows the emotions by count with the own one marked, and follows a changed estimation`() {
        val panel = SocnetDynamicRatingPanel(context)
        // The user's own estimation is LIKE, with 40 views, 5 likes and 2 laughs.
        val first = mapper.apply(feed(Rating(ratingId, EmotionType.LIKE, view = 40, like = 5, laugh = 2), Permission.READ_WRITE))
        panel.setShowEstimationButton(first.isCanEstimation)
        panel.setRating(first)

        // The anchor tag is the rating id as a string.
        assertEquals(ratingId.toString(), first.anchorViewTag)
        // Counters come in descending count: LIKE (5) before LAUGH (2). Views, though they number
        // 40, get no counter here.
        assertEquals(listOf(RatingType.LIKE, RatingType.LAUGH), panel.counters().map { it.first })
        val (_, like) = panel.counters().first()
        assertTrue(like.isSelected)
        // The own emotion is selected, and its text ends with a space and the count.
        assertTrue(like.text.endsWith(" 5"))
        // READ_WRITE makes isCanEstimation true, and passing it to setShowEstimationButton makes
        // the button visible.
        assertEquals(View.VISIBLE, panel.estimationButton.visibility)

        // The user changes the estimation from LIKE to LAUGH: the core answers with new counts.
        val second = mapper.apply(feed(Rating(ratingId, EmotionType.LAUGH, view = 41, like = 4, laugh = 6), Permission.READ_WRITE))
        // The same panel is updated in place. The estimation button setting stays from the first
        // call.
        panel.setRating(second)

        val counters = panel.counters().associate { it.first to it.second }
        // LAUGH now leads with 6 against LIKE's 4. The selection moves with the estimation.
        assertEquals(listOf(RatingType.LAUGH, RatingType.LIKE), panel.counters().map { it.first })
        assertTrue(counters.getValue(RatingType.LAUGH).isSelected)
        assertFalse(counters.getValue(RatingType.LIKE).isSelected)
        assertTrue(counters.getValue(RatingType.LAUGH).text.endsWith(" 6"))
    }

    @Test
    fun `a read-only object has no estimation, and a rating without emotions shows no counters`() {
        // No own emotion, 3 views, and READ permission only.
        val data = mapper.apply(feed(Rating(ratingId, EmotionType.NONE, view = 3), Permission.READ))
        val panel = SocnetDynamicRatingPanel(context)
        panel.setShowEstimationButton(data.isCanEstimation)
        panel.setRating(data)

        assertFalse(data.isCanEstimation)
        // EmotionType.NONE maps to a null estimation. The view count of 3 is still kept in the
        // data.
        assertNull(data.estimation)
        assertEquals(3, data.ratingCounter!!.getCounter(RatingType.VIEW))
        assertTrue(panel.counters().isEmpty())
        // With isCanEstimation false, the estimation button is GONE.
        assertEquals(View.GONE, panel.estimationButton.visibility)
    }
}
