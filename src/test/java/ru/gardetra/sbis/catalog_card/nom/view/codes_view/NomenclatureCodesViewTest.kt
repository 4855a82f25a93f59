/*
 * Checks under Robolectric that NomenclatureCodesView updates when new data arrives. It first
 * receives a model with only a code, then a model that adds an article, and the first extra-code
 * row must then be visible.
 */
package ru.gardetra.sbis.catalog_card.nom.view.codes_view

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.catalog_card.R

/** The codes block of the nomenclature card: it shows the item's code and its extra codes below it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NomenclatureCodesViewTest {

    @Test
    fun `an article that comes with the next data is shown below the code`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = NomenclatureCodesView(activity).also(activity::setContentView)
        // The first model has no article, so the view first lays itself out for a code alone.
        view.setData(NomenclatureCodesModel(code = "4601234567890"))
        // The same code now comes with an article, so the view has to change its layout rather
        // than keep the one from the first call.
        view.setData(NomenclatureCodesModel(code = "4601234567890", article = "ART-15"))
        // Runs the updates that were posted to the main looper before the row's visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val first = view.findViewById<View>(R.id.catalog_card_code_item_first)!!
        assertEquals(View.VISIBLE, first.visibility)
    }
}
