/*
 * Writes an AttachmentModel with a width and height to a Parcel, rewinds it and reads it back
 * through CREATOR. It then checks that size, ratio and equality survive the trip.
 */
package ru.gardetra.sbis.socnet_common.data.model

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

/** An attachment of a post or comment as it goes through a Bundle or saved state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentModelTest {

    @Test
    fun `an image restored from a parcel keeps its size`() {
        val model = AttachmentModel(UUID.randomUUID(), "photo.jpg", "https://example.test/photo.jpg").apply {
            width = 400
            height = 200
        }

        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it must be rewound before reading, or the
        // read starts past the data.
        parcel.setDataPosition(0)
        val restored = AttachmentModel.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(400, restored.width)
        assertEquals(200, restored.height)
        // 0.5 is height 200 over width 400, checked with zero tolerance.
        assertEquals(0.5f, restored.ratio, 0f)
        assertEquals(model, restored)
    }
}
