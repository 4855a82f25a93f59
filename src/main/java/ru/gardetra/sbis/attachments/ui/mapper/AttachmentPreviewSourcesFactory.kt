package ru.gardetra.sbis.attachments.ui.mapper

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil

import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.PreviewSize
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.localPreviewSize

/**
 * Фабрика источников превью вложений.
 *
 * @param sizes размеры превью, которые запрашиваются у облака; превью других размеров из карты
 * отбрасываются, если есть хотя бы одно подходящее. Пустой список оставляет все превью.
 */
class AttachmentPreviewSourcesFactory(
    context: Context,
    private val sizes: List<PreviewSize> = createDefaultSizes(context)
) {

    /**
     * Источники превью: сначала локальный файл, затем превью из карты «высота — ссылка» по росту размера.
     */
    fun create(previewMap: Map<Int, String>?, localPreviewUri: String?): List<AttachmentPreviewSource> {
        val entries = previewMap.orEmpty().entries.sortedBy { it.key }
        val heights = sizes.map { it.height }.toSet()
        val matching = entries.filter { it.key in heights }.ifEmpty { entries }
        return listOfNotNull(localPreviewUri?.let { AttachmentPreviewSource(Uri.parse(it), true, localPreviewSize) }) +
            matching.map { createPreviewSource(it.value, PreviewSize(0, it.key)) }
    }

    /**
     * Единственный источник превью по ссылке неизвестного размера.
     */
    fun create(previewUri: String): List<AttachmentPreviewSource> =
        listOf(createPreviewSource(previewUri, PreviewSize(1, 1)))

    /**
     * Источник превью по ссылке [uri] размера [size]; ссылки на файлы и контент считаются локальными.
     */
    fun createPreviewSource(uri: String, size: PreviewSize): AttachmentPreviewSource =
        AttachmentPreviewSource(Uri.parse(uri), URLUtil.isFileUrl(uri) || URLUtil.isContentUrl(uri), size)

    companion object {

        /**
         * Размеры по умолчанию: превью элемента списка и превью во всю меньшую сторону экрана.
         */
        fun createDefaultSizes(context: Context): List<PreviewSize> {
            val itemSize = context.resources.getDimensionPixelSize(R.dimen.attachmentsui_item_size_default)
            val metrics = context.resources.displayMetrics
            val screenSize = minOf(metrics.widthPixels, metrics.heightPixels)
            return listOf(PreviewSize(itemSize, itemSize), PreviewSize(screenSize, screenSize))
        }
    }
}
