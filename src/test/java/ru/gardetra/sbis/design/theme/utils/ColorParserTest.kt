/*
 * Feeds colour strings to `ColorParser` and compares the packed ARGB integers it returns. Hex
 * input is read as ARGB unless `isARGB = false` asks for RGBA, and `rgb(...)`/`rgba(...)` input
 * always comes back opaque. Null, named colours and malformed input all give null.
 */
package ru.gardetra.sbis.design.theme.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Colours from the cloud: hex (ARGB or the design's RGBA) and rgb(...) text, null for what doesn't parse. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorParserTest {

    @Test
    fun `hex colours - eight digits are ARGB unless RGBA is asked for`() {
        // Six digits carry no alpha, so FF is put in front: #112233 → 0xFF112233.
        assertEquals(0xFF112233.toInt(), ColorParser.parse("#112233"))
        assertEquals(0x11223380, ColorParser.parse("#11223380"))
        // With RGBA the last byte, 80, moves to the alpha position: 11 22 33 80 → 0x80112233.
        assertEquals(0x80112233.toInt(), ColorParser.parse("#11223380", isARGB = false))
        // only the 8-digit form is reordered
        assertEquals(0xFF112233.toInt(), ColorParser.parseHex("#112233", isARGB = false))
        // Two digits is neither the six- nor the eight-digit form.
        assertNull(ColorParser.parse("#12"))
    }

    @Test
    fun `rgb colours are opaque, any case, a fourth value ignored`() {
        // Decimal channels 10, 20 and 30 are 0A, 14 and 1E in hex, with alpha FF.
        assertEquals(0xFF0A141E.toInt(), ColorParser.parse("rgb(10, 20, 30)"))
        // Upper case is accepted, and the fourth value 128 does not become the alpha.
        assertEquals(0xFF0A141E.toInt(), ColorParser.parse("RGBA(10,20,30,128)"))
        assertNull(ColorParser.parse("rgb(10, 20)"))
        // Without parentheses the text is not recognised as rgb.
        assertNull(ColorParser.parse("rgb 10, 20, 30"))
    }

    @Test
    fun `rgba with a fractional alpha is opaque`() {
        assertEquals(0xFF0A141E.toInt(), ColorParser.parse("rgba(10, 20, 30, 0.5)"))
    }

    @Test
    fun `null and unknown notations give null`() {
        assertNull(ColorParser.parse(null))
        assertNull(ColorParser.parse("red"))
    }
}
