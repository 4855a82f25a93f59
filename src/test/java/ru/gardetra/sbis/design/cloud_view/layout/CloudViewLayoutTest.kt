/*
 * Lays out incoming and outgoing message clouds in a 1000 px wide parent and checks where the
 * background, content, time and title land. show puts a 200 by 100 view into the content, gives
 * the time a minimum size of 60 by 30, and optionally adds an author title with a given minimum
 * width. It then measures at the exact parent width and lays out at the measured height. The
 * expected values are built from the background padding, the time height and the
 * cloud_view_time_bottom_dx dimension, so they do not depend on fixed pixel sizes.
 */
package ru.gardetra.sbis.design.cloud_view.layout

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.cloud_view.R
import ru.gardetra.sbis.design.cloud_view.model.PersonModel

/** A message cloud laid out by the incoming and outgoing cloud layouts in their parent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudViewLayoutTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The offset between the time and the inner bottom of the cloud; both time checks include it
     * in their expected values.
     */
    private val timeBottomDx = context.resources.getDimensionPixelSize(R.dimen.cloud_view_time_bottom_dx)

    /**
     * Works for both the incoming and the outgoing layout and returns the same layout after it has
     * been measured and laid out.
     */
    private fun CloudViewLayout.show(author: String? = null, titleWidth: Int = 0): CloudViewLayout = apply {
        children.contentView.text = ""
        children.contentView.addView(View(context), LinearLayout.LayoutParams(CONTENT_WIDTH, CONTENT_HEIGHT))
        children.timeView.apply {
            text = "12:00"
            minWidth = 60
            minHeight = 30
        }
        author?.let {
            children.titleView.setData(PersonModel(name = it), null)
            children.titleView.minWidth = titleWidth
        }
        // Only the width spec is passed; layout then uses the height that this measure produced.
        measure(MeasureSpec.makeMeasureSpec(PARENT_WIDTH, MeasureSpec.EXACTLY))
        layout(0, 0, PARENT_WIDTH, height)
    }

    @Test
    fun `an incoming cloud lies at the start and an outgoing one at the end, with the message inside`() {
        val income = CloudViewIncomeLayout(FrameLayout(context)).show()
        with(income.children) {
            // An incoming cloud starts at the layout's minimum start margin, and its content sits
            // inside the background's start and top padding.
            assertEquals(income.minCloudMarginStart, backgroundView.left)
            assertEquals(backgroundView.left + backgroundView.paddingStart, contentView.left)
            assertEquals(backgroundView.top + backgroundView.paddingTop, contentView.top)
            assertEquals(CONTENT_HEIGHT, contentView.height)
        }

        val outcome = CloudViewOutcomeLayout(FrameLayout(context)).show()
        // An outgoing cloud ends minCloudMarginEnd before the parent's right edge, which is 1000 −
        // minCloudMarginEnd.
        assertEquals(PARENT_WIDTH - outcome.minCloudMarginEnd, outcome.children.backgroundView.right)
    }

    @Test
    fun `the time goes under the content unless the cloud is wide enough to keep it on the last line`() {
        with(CloudViewIncomeLayout(FrameLayout(context)).show().children) {
            val padding = backgroundView.paddingTop
            assertEquals(contentView.bottom, timeView.top)
            // With no title, the time starts at the content's bottom. With padding p and time
            // height t, the background height is 2p + 100 + t − timeBottomDx.
            assertEquals(2 * padding + CONTENT_HEIGHT + timeView.height - timeBottomDx, backgroundView.height)
        }

        // A 500 px title widens the cloud enough for the time to stay on the last line. The height
        // is then 2p + title height + 100, with no time row, and the time's bottom sits
        // timeBottomDx below the inner bottom edge.
        with(CloudViewIncomeLayout(FrameLayout(context)).show(author = "Author", titleWidth = 500).children) {
            val padding = backgroundView.paddingTop
            assertEquals(2 * padding + titleView.height + CONTENT_HEIGHT, backgroundView.height)
            assertEquals(backgroundView.bottom - padding + timeBottomDx, timeView.bottom)
        }
    }

    private companion object {
        const val PARENT_WIDTH = 1000
        const val CONTENT_WIDTH = 200
        const val CONTENT_HEIGHT = 100
    }
}
