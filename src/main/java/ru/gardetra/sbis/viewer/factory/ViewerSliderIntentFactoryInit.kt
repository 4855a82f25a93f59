/*
 * Builds intents that open the viewer slider screen, wrapping slider arguments in a
 * ViewerSliderConfig that keeps its default true flags for the authorization check and tracking.
 * One path takes ready arguments and a Context. The other builds arguments for a single attachment
 * and returns content that makes the intent later, addressed only by package name and class name.
 */
package ru.gardetra.sbis.viewer.factory

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderContent
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderConfig

/**
 * Реализация [ViewerSliderIntentFactory]: интент экрана слайдера с настройками по умолчанию.
 */
internal class ViewerSliderIntentFactoryInit : ViewerSliderIntentFactory {

    override fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs): Intent =
        ViewerSliderActivity.createIntent(context, ViewerSliderConfig(args))

    /**
     * Слайдер с одним вложением диска, адресованным по [attachmentId].
     */
    override fun createViewerSliderContent(attachmentId: String, packageName: String): ViewerSliderContent {
        val config = ViewerSliderConfig(
            ViewerSliderArgs(
                RegularAttachmentViewerArgs(RegularAttachmentParams("FileSD", AttachmentId(urlId = attachmentId)), null)
            )
        )
        return object : ViewerSliderContent {
            override fun createIntent(): Intent =
                Intent().setClassName(packageName, ViewerSliderActivity::class.java.name).also {
                    // The config is built once, outside createIntent, so every intent made by this
                    // content carries that same config.
                    ViewerSliderActivity.putConfigToIntent(null, it, config)
                }
        }
    }
}
