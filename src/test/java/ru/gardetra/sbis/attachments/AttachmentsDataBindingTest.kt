package ru.gardetra.sbis.attachments

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.MergedDataBinderMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.attachments.databinding.AttachmentsListViewerFragmentBinding
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiHorizontalItemFileBinding

/**
 * The attachments module's data binding mapper, merged the way the app's root mapper merges it (its collected mappers,
 * attachments.ui and attachments.list.ui among them, are walked too): the list viewer screen's layout and the list items'
 * layouts resolve to their bindings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentsDataBindingTest {

    private val context = RuntimeEnvironment.getApplication()
    private val mapper = MergedDataBinderMapper().apply { addMapper(DataBinderMapperImpl()) }

    @Test
    fun `list viewer screen and list item layouts bind through the module mapper chain`() {
        val screen = LayoutInflater.from(context).inflate(R.layout.attachments_list_viewer_fragment, null)
        val binding = mapper.getDataBinder(null, screen, R.layout.attachments_list_viewer_fragment)
            as AttachmentsListViewerFragmentBinding
        assertSame(screen, binding.root)
        assertSame(screen.findViewById<View>(R.id.add_button), binding.addButton)
        assertSame(screen.findViewById<View>(R.id.attachment_vertical_list_view), binding.attachmentVerticalListView)

        val itemLayout = ru.gardetra.sbis.attachments.ui.R.layout.attachmentsui_horizontal_item_file
        val item = LayoutInflater.from(context).inflate(itemLayout, null)
        assertTrue(mapper.getDataBinder(null, item, itemLayout) is AttachmentsuiHorizontalItemFileBinding)

        // The vertical file and folder items have an API 23 variant: both tags lead to the same layout.
        val verticalFile = ru.gardetra.sbis.attachments.ui.R.layout.attachmentsui_vertical_item_file
        assertEquals(verticalFile, mapper.getLayoutId("layout-v23/attachmentsui_vertical_item_file_0"))
        assertEquals(verticalFile, mapper.getLayoutId("layout/attachmentsui_vertical_item_file_0"))
        assertEquals(
            "layout-v23/attachmentsui_vertical_item_file_0",
            LayoutInflater.from(context).inflate(verticalFile, null).tag
        )
    }
}
