/*
 * Looks up features in the plugin's api list by their declared api class and exercises two of
 * them. The list viewer intent factory is checked for its target screen, task flag and passed
 * config. The viewer facade is checked with the plugin's static feature toggle provider set to
 * null, and the provider is put back afterwards.
 */
package ru.gardetra.sbis.attachments

import android.app.Application
import android.content.Intent
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.attachments.attachment_list.viewer.AttachmentListViewerActivity
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerConfig
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerIntentFactory
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.viewer.decl.viewer.LocalVideoViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/** The plugin's list viewer feature opens the attachment list screen for a document's attachments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentsPluginTest {

    @Test
    fun `list viewer feature builds the intent of the attachment list screen`() {
        // single throws unless exactly one registered feature declares this api, so a duplicate or
        // missing registration fails here.
        val factory = AttachmentsPlugin.api
            .single { it.api == AttachmentListViewerIntentFactory::class.java }
            .get() as AttachmentListViewerIntentFactory
        val config = AttachmentListViewerConfig(
            DefAttachmentListComponentConfig(
                AllowedActionResolver.AlwaysTrue(),
                DefAttachmentListParams(DefAttachmentListEntity.CloudObject(UUID.randomUUID(), "cloud-1", "Document"))
            )
        )

        val intent = factory.newAttachmentListViewerIntent(RuntimeEnvironment.getApplication(), config)

        assertEquals(AttachmentListViewerActivity::class.java.name, intent.component?.className)
        // Started from the application context, the screen needs a task of its own.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val extras = requireNotNull(intent.extras)
        // The config is found by type among all extras, whatever key it was put under; single
        // again requires exactly one such extra.
        val passed = extras.keySet().map { extras.get(it) }.filterIsInstance<AttachmentListViewerConfig>().single()
        assertEquals(config.listConfig.initialParams, passed.listConfig.initialParams)
    }

    @Test
    fun `local video viewer feature works without the optional feature toggle service`() {
        // The provider is a static on the plugin object, so its value is saved here and restored
        // in finally, keeping the null from reaching later tests even if the lookup or check
        // throws.
        val toggles = AttachmentsPlugin.localFeatureServiceProvider
        AttachmentsPlugin.localFeatureServiceProvider = null
        try {
            // first, unlike single above, tolerates more than one registration of this api and
            // takes the earliest.
            val facade = AttachmentsPlugin.api
                .first { it.api == ViewerFacade::class.java }
                .get() as ViewerFacade

            assertNotNull(facade.evaluateArgs(LocalVideoViewerArgs("file:///sdcard/clip.mp4", "clip.mp4")))
        } finally {
            AttachmentsPlugin.localFeatureServiceProvider = toggles
        }
    }
}
