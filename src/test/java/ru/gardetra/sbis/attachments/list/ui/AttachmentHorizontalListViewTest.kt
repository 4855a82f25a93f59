/*
 * Tests the horizontal attachment list view in a real activity under Robolectric. A hand-made
 * collection view model feeds the view data changes through a BehaviorSubject and an emptiness
 * flag through LiveData. The real item mappers turn the models into rows. Before each test the
 * Fresco bin-content plugin is registered, and JobStart.end runs after each test. The test pushes
 * two files, waits until the adapter holds both, and checks the title and the view's visibility.
 * It then sets the stub flag and checks that the whole view is gone.
 */
package ru.gardetra.sbis.attachments.list.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.evlaria.clients.brand.application.JobStart
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentModelImpl
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.v2.base.file.SigningStatus
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.v2.AttachmentListMainFolder
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.pattern.AttachmentListCollectionViewPattern
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.mapper.AttachmentHorizontalFileVMMapper
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.mapper.AttachmentHorizontalItemVMMapper
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.state.DisabledCheckState
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.fresco.bincontent.FrescoBinContentPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** The horizontal attachment list: a document's attachments in one row under the main folder's title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentHorizontalListViewTest {

    /**
     * The Robolectric application serves as the context for plugin initialization, since no
     * activity exists when startImages runs.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Paired with the JobStart.build call in the test, and run by JUnit after each test whether or
     * not the test passed.
     */
    @After
    fun end() = JobStart.end()

    @Before
    fun startImages() {
        // Set before registerPlugins, so the plugin is registered and initialized with native code
        // already switched off.
        FrescoBinContentPlugin.customizationOptions.nativeCodeEnabled = false
        // Each test gets a fresh PluginManager. Registration comes before initializePlugins, which
        // receives both the plain and the themed application context.
        PluginManager().apply {
            registerPlugins(FrescoBinContentPlugin)
            initializePlugins(context, SbisThemedContext(context))
        }
    }

    @Test
    fun `the row shows the document's attachments under the main folder's title and goes away when the list is empty`() {
        // JobStart builds and sets up a real activity. The view is given to it with
        // setContentView, so it is attached and laid out like a screen.
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        val view = AttachmentHorizontalListView(activity)
        activity.setContentView(view)
        // A BehaviorSubject replays its latest change to any new subscriber, so the view receives
        // SetItems whether it subscribed before or after the emission.
        val changes = BehaviorSubject.create<DataChange<AttachmentModel>>()
        // The stub flag starts false, meaning the list is not empty, so the view should stay
        // visible.
        val empty = MutableLiveData(false)
        val themed = SbisThemedContext(activity)
        // The real file mapper is combined with the no-op click handler and the fixed state
        // provider below. Both are class properties, so they are already initialized here even
        // though they are declared later.
        val mapper = AttachmentHorizontalItemVMMapper(
            AttachmentHorizontalFileVMMapper(themed, AttachmentPreviewSourcesFactory(themed)),
            clicks,
            states
        )
        // Wires the fake view model, the horizontal pattern built on this mapper, and the main
        // folder whose title the view shows above the row.
        view.configure(
            AttachmentHorizontalListView.Config(
                viewModel = collection(changes, empty),
                pattern = AttachmentListCollectionViewPattern.Horizontal(mapper),
                mainFolder = AttachmentListMainFolder(title("Order 15 documents"))
            )
        )

        // Two files with random ids, so the adapter sees two distinct items.
        changes.onNext(SetItems(listOf(file("act", "pdf"), file("invoice", "xlsx"))))
        // Finds the row among the view's direct children by type. single() fails the test if there
        // is no RecyclerView or more than one.
        val row = (0 until view.childCount).map(view::getChildAt).filterIsInstance<RecyclerView>().single()
        // Items reach the adapter asynchronously, so the main looper is pumped until the adapter
        // counts 2 or five seconds pass.
        idleUntil { row.adapter?.itemCount == 2 }
        // The title is expected to be the view's first child, placed above the row.
        val title = view.getChildAt(0) as TextView
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals("Order 15 documents", title.text.toString())
        assertEquals(View.VISIBLE, view.visibility)

        // Setting the stub flag to true tells the view the list is empty. The looper is then idled
        // so any posted work runs before visibility is read.
        empty.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, view.visibility)
    }

    /**
     * A click handler that ignores every tap and returns false for every long click.
     */
    private val clicks = object : AttachmentClickHandler {
        override fun onAttachmentClick(model: AttachmentModel) = Unit
        override fun onAttachmentLongClick(model: AttachmentModel) = false
    }

    /**
     * Each property is a flow holding one predicate applied to every attachment. Attachments are
     * clickable, enabled and long-clickable, never swipeable, and their check state is always
     * DisabledCheckState.
     */
    private val states = object : AttachmentStateProvider {
        override val attachmentClickable = MutableStateFlow<(AttachmentModel) -> Boolean> { true }
        override val attachmentEnabled = MutableStateFlow<(AttachmentModel) -> Boolean> { true }
        override val attachmentLongClickable = MutableStateFlow<(AttachmentModel) -> Boolean> { true }
        override val attachmentSwipeable = MutableStateFlow<(AttachmentModel) -> Boolean> { false }
        override val attachmentCheckState = MutableStateFlow<(AttachmentModel) -> AttachmentCheckState> { DisabledCheckState }
    }

    /**
     * A minimal collection view model. Only dataChange and stubVisibility are driven by the test;
     * the throbber, refresh flags and stub content stay fixed, and onScroll does nothing.
     */
    private fun collection(changes: BehaviorSubject<DataChange<AttachmentModel>>, empty: MutableLiveData<Boolean>) =
        object : CollectionViewModel<Unit, AttachmentModel> {
            // hide() exposes the subject only as an Observable, so the view can read changes but
            // cannot push into the subject.
            override val dataChange = changes.hide()
            override val stubVisibility = empty
            override val stubFactory = MutableLiveData<StubViewContent?>(null)
            override val centralThrobberVisibility = MutableLiveData(false)
            override val refreshIsAvailable = MutableLiveData(false)
            override val isRefreshing = MutableLiveData(false)
            override fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int) = Unit
        }

    /**
     * An SbisString that returns the same text for any context.
     */
    private fun title(text: String) = object : SbisString {
        override fun getCharSequence(context: Context): CharSequence = text
    }

    /**
     * Builds an attachment in the Default state with a random id. The type is always DOC whatever
     * the extension, and the remaining state arguments are fixed values.
     */
    private fun file(title: String, extension: String): AttachmentModel = AttachmentModelImpl(
        AttachmentId(UUID.randomUUID(), 1, 2, null, null, null),
        title,
        extension,
        FileUtil.FileType.DOC,
        AttachmentState.Default(null, null, 10, null, false, false, false, SigningStatus.NotSigned(), emptySet(), false)
    )

    /**
     * Polls the condition, idling the main looper and sleeping 20 ms between tries, for up to five
     * seconds. The condition is then checked once more.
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
