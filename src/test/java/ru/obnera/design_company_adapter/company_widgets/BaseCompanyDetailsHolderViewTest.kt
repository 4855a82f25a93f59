/*
 * Measures BaseCompanyDetailsHolderView at a fixed width with an unbounded height, once with a
 * short title and once with a long title allowed two lines, and expects the long one to be taller.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.app.Activity
import android.app.Application
import android.view.View.MeasureSpec
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The row of a company's details: an icon, a title and the count of hidden records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured by its font, so that a long title wraps
class BaseCompanyDetailsHolderViewTest {

    @Test
    fun `a title of two lines that wraps at the row's width makes the row taller than a title of one line`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each call builds a new view in a real activity, so it has a theme and resources. hasIcon
        // false and identical other arguments leave the title as the only difference.
        val measured = { title: String ->
            BaseCompanyDetailsHolderView(activity).apply {
                setData("", title, 0, hasIcon = false, titleMaxLines = 2)
                // EXACTLY fixes the width at 400 px so the long title has to wrap, and UNSPECIFIED
                // lets the height grow to whatever the content asks for.
                measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            }.measuredHeight
        }
        val oneLine = measured("Доставка")
        val twoLines = measured("Доставка по городу и области в течение двух часов после оформления заказа")

        assertTrue("one line $oneLine, two lines $twoLines", twoLines > oneLine)
    }
}
