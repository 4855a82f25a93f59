/*
 * Builds the select-files mode with two preselected files and checks the counter it reports
 * straight after construction. The dispatcher and router are proxies that throw on any call, so
 * the test also fails if building the mode or reading its counter touches either of them.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional

import android.app.Application
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeDispatcher
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouter
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectFilesModeConfig
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentModelImpl
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.v2.base.file.SigningStatus
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.ResourceProvider

/** The file selection mode of the attachment list: its counter of selected files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentListSelectFilesModeTest {

    @Test
    fun `the counter shows the files selected when the mode opens`() {
        // maxSelectionFiles 10 is well above the two files passed in, so the counter is not at its
        // limit.
        val config = AttachmentListSelectFilesModeConfig(
            handler = AttachmentListSelectFilesModeConfig.Handler.Default(),
            maxSelectionFiles = 10,
            selectedFiles = listOf(file("act.pdf"), file("invoice.pdf"))
        )

        val mode = AttachmentListSelectFilesMode(
            config,
            unused<AttachmentListModeDispatcher<DefAttachmentListParams>>(),
            unused<AttachmentListRouter>(),
            ResourceProvider(RuntimeEnvironment.getApplication())
        )

        // Enabled(2) counts the two preselected files; the limit of 10 in the config does not show
        // in the state.
        assertEquals(CheckCounterState.Enabled(2), mode.checkCounterState.value)
    }

    /**
     * Splits the name at its last dot, so act.pdf gives title act and extension pdf; the type is
     * PDF and the size 1024 whatever the name.
     */
    private fun file(name: String) = AttachmentModelImpl(
        id = AttachmentId(UUID.randomUUID(), 0L, 0L, null, null, UUID.randomUUID()),
        title = name.substringBeforeLast('.'),
        extension = name.substringAfterLast('.'),
        type = FileUtil.FileType.PDF,
        state = AttachmentState.Default(null, null, 1024L, null, false, false, false, SigningStatus.NotSigned(), emptySet(), false)
    )

    /** Opening the mode asks nothing of its dispatcher and router. */
    private inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader,
        arrayOf(T::class.java)
    ) { _, method, _ -> error("Unexpected call ${method.name}") } as T
}
