/*
 * Tests the checkable attachment selection strip in a real activity. Items are built from
 * generated FileInfo records through the real register-model mappers and wrapped as checkable
 * models. The test's listener acts as the owner: it gets each tap's position and requested check
 * state, updates its own list, resubmits it, and returns a count. The first test checks and
 * unchecks one item and reads its counter text, outline and checkbox. The second turns checking
 * off and records the requests. Views update asynchronously, so idleUntil pumps the main looper
 * until the bound view holders show the expected state.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.evlaria.clients.brand.application.JobStart
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentRegisterModelMapperImpl
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoRec
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.fresco.bincontent.FrescoBinContentPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** The attachment selection strip: a tap checks (or unchecks) an attachment through its owner's listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentsSelectionViewTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * These are the real mappers. The allowed-action resolver permits every action, and 88 is
     * passed as-is to the register mapper.
     */
    private val mapper = AttachmentRegisterModelMapperImpl(AttachmentModelMapperImpl(AllowedActionResolver.AlwaysTrue()), 88)

    @After
    fun end() = JobStart.end()

    @Before
    fun startImages() {
        FrescoBinContentPlugin.customizationOptions.nativeCodeEnabled = false
        PluginManager().apply {
            registerPlugins(FrescoBinContentPlugin)
            initializePlugins(context, SbisThemedContext(context))
        }
    }

    @Test
    fun `a tap checks the attachment with its order and outline, a second tap unchecks it`() {
        val view = strip()
        var attachments = attachments("act.pdf", "invoice.pdf", "photo.jpg")
        // The listener holds the true state. It rebuilds the list with the tapped item's new check
        // state, using order 1 when checked and 0 otherwise, resubmits the list, and returns how
        // many items are checked.
        view.setCheckableAttachmentClickListener { position, isChecked ->
            attachments = attachments.mapIndexed { i, item ->
                if (i == position) item.copy(isChecked = isChecked, checkOrder = if (isChecked) 1 else 0) else item
            }
            view.submitList(attachments)
            attachments.count { it.isChecked }
        }
        // View holders exist only after layout, so the test waits for position 1 to be bound.
        view.submitList(attachments)
        idleUntil { view.findViewHolderForAdapterPosition(1) != null }

        // Taps the middle item, at position 1.
        view.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Once the resubmitted list is bound, position 1's counter shows its check order.
        idleUntil { counter(view, 1) == "1" }
        val checked = view.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(listOf(false, true, false), attachments.map { it.isChecked })
        // A checked item draws its outline through its foreground.
        assertNotNull(checked.foreground)
        assertEquals(View.VISIBLE, checked.requireViewById<View>(R.id.attachments_ui_checkbox).visibility)

        // A second tap on the same view: the listener now gets isChecked false and clears the
        // order.
        checked.performClick()
        // After unchecking, the counter shows an empty text, not 0.
        idleUntil { counter(view, 1) == "" }
        assertEquals(listOf(false, false, false), attachments.map { it.isChecked })
        // The holder is looked up again because the list was resubmitted.
        assertNull(view.findViewHolderForAdapterPosition(1)!!.itemView.foreground)
    }

    @Test
    fun `a strip that is not checkable hides the checkbox and asks to check on every tap, a refused check leaves it`() {
        val view = strip()
        val taps = mutableListOf<Pair<Int, Boolean>>()
        // Checking is turned off before the listener and the list are set.
        view.setCheckable(false)
        // Records each request and returns 0. The list is never resubmitted, so the item's state
        // never changes.
        view.setCheckableAttachmentClickListener { position, isChecked -> taps += position to isChecked; 0 }
        view.submitList(attachments("act.pdf", "invoice.pdf"))
        idleUntil { view.findViewHolderForAdapterPosition(0) != null }

        val item = view.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.GONE, item.requireViewById<View>(R.id.attachments_ui_checkbox).visibility)
        // Two taps on the same item. Because the list stays unchanged, both taps ask to check,
        // giving 0 to true twice.
        item.performClick()
        item.performClick()
        assertEquals(listOf(0 to true, 0 to true), taps)
        // No outline, since the item was never checked.
        assertNull(item.foreground)
    }

    private fun strip(): AttachmentsSelectionView {
        // Each strip gets its own set-up activity, at full width with its height wrapping the
        // content.
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        return AttachmentsSelectionView(activity).also {
            activity.setContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun attachments(vararg names: String) = names.map {
        // Each name serves as both the file name and the title, with a random guid per item.
        CheckableAttachmentRegisterModel(mapper.map(FileInfo(FileInfoRec(guid = UUID.randomUUID(), fileName = it, title = it))))
    }

    /**
     * Returns null while the position has no bound view holder, which keeps idleUntil polling.
     */
    private fun counter(view: AttachmentsSelectionView, position: Int): String? =
        view.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.attachments_ui_counter)?.text?.toString()

    /**
     * Idles the main looper and sleeps 20 ms per round, gives up after five seconds, and then
     * checks the condition once more.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assert(condition())
    }
}
