/*
 * Checks that a files picker created for an activity restored from saved state has the same
 * pickerId as the picker of the activity whose state was saved. The first activity's state is
 * saved after its picker exists, and the second activity is set up from that Bundle.
 */
package ru.gardetra.sbis.design.files_picker.impl

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The picker of a screen restored after process death listens under the id its open window sends with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SbisFilesPickerImplTest {

    @Test
    fun `restored picker keeps the id of its window`() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val windowId = pickerId(SbisFilesPickerFactoryImpl().createSbisFilesPicker(first.get()))
        // The state is saved after the first picker has been created, so whatever that picker puts
        // into the activity's state is included.
        val state = Bundle().also { first.saveInstanceState(it) }
        val restored = Robolectric.buildActivity(FragmentActivity::class.java).setup(state).get()
        assertEquals(windowId, pickerId(SbisFilesPickerFactoryImpl().createSbisFilesPicker(restored)))
    }

    /**
     * Reads the private pickerId field by reflection; getDeclaredField throws NoSuchFieldException
     * if the field is renamed.
     */
    private fun pickerId(picker: Any): Any? =
        picker.javaClass.getDeclaredField("pickerId").apply { isAccessible = true }.get(picker)
}
