package ru.gardetra.sbis.webviewer.contract

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Просмотр документов по ссылке в веб-вью.
 */
interface WebViewerFeature : Feature {

    /** Интент экрана документа [url] с заголовком [title]. */
    fun getDocumentViewerActivityIntent(context: Context, title: String?, url: String, uuid: String?): Intent

    /** Интент экрана документа [url] без тулбара. */
    fun getDocumentViewerActivityIntentNoToolbar(context: Context, url: String): Intent

    /** Шторка с документом [url] цвета [panelColor]. */
    fun getDocumentViewerPanel(url: String, @ColorInt panelColor: Int): ContainerMovableDialogFragment
}
