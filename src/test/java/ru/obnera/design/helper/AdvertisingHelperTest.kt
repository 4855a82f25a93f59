/*
 * Checks the two mask lookups of AdvertisingSettings, getDetailsAdvertisingMask for the details
 * screen and getListAdvertisingMask for the list. Each lookup maps a pair of image type and format
 * type to a MaskShape, which is either Square or Other holding a drawable resource.
 */
package ru.obnera.design.helper

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.obnera.design.R
import ru.obnera.models.model.advertising.AdvertisingFormatType as Format
import ru.obnera.models.model.advertising.AdvertisingImageType as Image
import ru.obnera.models.model.advertising.AdvertisingSettings

/** The image mask of an advert block: full-screen images are square, else the format (and image side) picks the mask. */
class AdvertisingHelperTest {

    /**
     * Only imageType and formatType are replaced in a copy of AdvertisingSettings.stub, so every
     * other field stays the same and the mask depends on the two arguments alone.
     */
    private fun settings(image: Image, format: Format) = AdvertisingSettings.stub.copy(imageType = image, formatType = format)
    private fun details(image: Image, format: Format) = settings(image, format).getDetailsAdvertisingMask()
    private fun list(image: Image, format: Format) = settings(image, format).getListAdvertisingMask()

    @Test
    fun `details masks`() {
        // A full-screen image gives Square even for a wave format.
        assertEquals(MaskShape.Square, details(Image.FULL_SCREEN, Format.WAVE_1))
        assertEquals(MaskShape.Other(R.drawable.obnera_design_right_bottom_corner_mask), details(Image.TOP, Format.BOTTOM_CORNER))
        assertEquals(MaskShape.Other(R.drawable.obnera_design_left_top_corner_mask), details(Image.TOP, Format.TOP_CORNER))
        // With the vertical gradient the image side flips the mask: a top image takes the bottom
        // gradient, and a bottom image takes the top one.
        assertEquals(MaskShape.Other(R.drawable.obnera_design_bottom_gradient_mask), details(Image.TOP, Format.GRADIENT_VERTICAL))
        assertEquals(MaskShape.Other(R.drawable.obnera_design_top_gradient_mask), details(Image.BOTTOM, Format.GRADIENT_VERTICAL))
        // The horizontal gradient has no details mask for a top image, so it falls back to Square.
        assertEquals(MaskShape.Square, details(Image.TOP, Format.GRADIENT_HORIZONTAL))
    }

    @Test
    fun `list masks - corners follow the image side, waves and the horizontal gradient are on the right`() {
        assertEquals(MaskShape.Square, list(Image.FULL_SCREEN, Format.TOP_CORNER))
        // In the list, each corner mask sits opposite the image side: a left image takes a right
        // corner and a right image a left one, for both corner formats.
        assertEquals(MaskShape.Other(R.drawable.obnera_design_right_bottom_corner_mask), list(Image.LEFT, Format.BOTTOM_CORNER))
        assertEquals(MaskShape.Other(R.drawable.obnera_design_left_bottom_corner_mask), list(Image.RIGHT, Format.BOTTOM_CORNER))
        assertEquals(MaskShape.Other(R.drawable.obnera_design_right_top_corner_mask), list(Image.LEFT, Format.TOP_CORNER))
        assertEquals(MaskShape.Other(R.drawable.obnera_design_left_top_corner_mask), list(Image.RIGHT, Format.TOP_CORNER))
        assertEquals(MaskShape.Other(R.drawable.obnera_design_right_wave2_mask), list(Image.LEFT, Format.WAVE_2))
        assertEquals(MaskShape.Other(R.drawable.obnera_design_right_gradient_mask), list(Image.TOP, Format.GRADIENT_HORIZONTAL))
        // A format without a list mask, here the irregular tetragon, falls back to Square.
        assertEquals(MaskShape.Square, list(Image.TOP, Format.IRREGULAR_TETRAGON))
    }
}
