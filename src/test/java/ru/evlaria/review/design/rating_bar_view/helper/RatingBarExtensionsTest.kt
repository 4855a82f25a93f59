/*
 * Checks formatRating and isRatingVisible on sample values at the edges of the shown range.
 */
package ru.evlaria.review.design.rating_bar_view.helper

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A rating's text: one decimal with a point, only for ratings above 0.01 and up to 5. */
class RatingBarExtensionsTest {

    @Test
    fun `ratings in range show one decimal with a point, whatever the locale`() {
        val locale = Locale.getDefault()
        // The default locale is switched to Russian, which uses a decimal comma, and is restored
        // in finally so other tests keep their locale.
        Locale.setDefault(Locale("ru", "RU"))
        try {
            assertEquals("3.1", 3.14.formatRating())
        } finally {
            Locale.setDefault(locale)
        }
        assertEquals("5.0", 5.0.formatRating())
        // 5.01 is above the upper bound and 0.01 is not above the lower one, so both give an empty
        // string.
        assertEquals("", 5.01.formatRating())
        assertEquals("", 0.01.formatRating())
        assertTrue(isRatingVisible(0.02))
        assertFalse(isRatingVisible(0.01))
    }
}
