/*
 * Checks that VideoAttachmentWidgetComponent, added to a WidgetConfiguration, turns a disk-sourced
 * "video" widget into a VideoAttachmentElement and a VideoAttachmentView. Before the test, a
 * PluginManager registers and initialises the Fresco plugin. The widget goes from a
 * SingleWidgetParser through WidgetConverter into a WidgetPlayer's source. The test then reads the
 * element's attachment model and the player's first child.
 */
package ru.gardetra.sbis.widget_player

import android.app.Application
import android.content.Context
import android.content.Intent
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.fresco.bincontent.FrescoBinContentPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.disk.decl.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderContent
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.widget_player.api.WidgetSource
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.converter.WidgetID
import ru.gardetra.sbis.widget_player.converter.internal.SingleWidgetParser
import ru.gardetra.sbis.widget_player.widget.video.attachment.VideoAttachmentElement
import ru.gardetra.sbis.widget_player.widget.video.attachment.VideoAttachmentView
import ru.gardetra.sbis.widget_player.widget.video.attachment.VideoAttachmentWidgetComponent

/** The video attachment widget that a host joins to the player: a disk video becomes a video card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoAttachmentWidgetTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a preview URL from the attachment id and ignores the redaction id.
     */
    private val previewUrls = object : AttachmentPreviewUrlFactory {
        override fun getPreviewUrl(attachId: UUID, redactionId: String?) = "https://disk.example/preview/$attachId"
    }

    /**
     * The viewer factory returns a bare intent. createViewerSliderContent throws, so the test
     * fails if building the card ever calls it.
     */
    private val viewer = object : ViewerSliderIntentFactory {
        override fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs) = Intent("viewer")

        override fun createViewerSliderContent(attachmentId: String, packageName: String): ViewerSliderContent =
            throw UnsupportedOperationException()
    }

    /** The app's image loading, as its plugin starts it. */
    @Before
    fun startImages() {
        // Set before the plugin is registered and initialised, so the option is already in place
        // when the plugin starts.
        FrescoBinContentPlugin.customizationOptions.nativeCodeEnabled = false
        PluginManager().apply {
            registerPlugins(FrescoBinContentPlugin)
            initializePlugins(context, SbisThemedContext(context))
        }
    }

    @Test
    fun `a disk video in the document becomes the video card of that file`() {
        val diskId = UUID.randomUUID()
        // The component is registered under "video", the same name the parser below emits; a
        // different name would leave this widget without its component.
        val configuration = WidgetConfiguration.create {
            component("video", VideoAttachmentWidgetComponent(previewUrls, viewer))
        }
        // srcType "sbisDisk" with the UUID as src marks the widget as a disk file; "id" becomes
        // the WidgetID used for lookup below.
        val parser = SingleWidgetParser(
            "video",
            hashMapOf("id" to "v1", "src" to diskId.toString(), "srcType" to "sbisDisk", "fileName" to "clip.mp4")
        )
        // Setting the converted body as the player's source builds both the element tree and the
        // child views.
        val player = WidgetPlayer(context).apply {
            setWidgetSource(WidgetSource.Body(WidgetConverter.convert(parser, configuration)))
        }

        // Both !! and the cast fail the test if the tree is missing or the element is of another
        // type.
        val element = player.elementTree!!.elements.getValue(WidgetID("v1")) as VideoAttachmentElement
        val model = element.attachmentVM!!.model
        // The disk UUID, file name and VIDEO type must all come through from the widget's
        // attributes.
        assertEquals(diskId, model.id.diskUuid)
        assertEquals("clip.mp4", model.name)
        assertEquals(FileUtil.FileType.VIDEO, model.type)
        // The card is the player's first child view.
        assertTrue(player.getChildAt(0) is VideoAttachmentView)
    }
}
