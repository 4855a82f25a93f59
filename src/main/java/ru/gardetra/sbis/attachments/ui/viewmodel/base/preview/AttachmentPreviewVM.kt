package ru.gardetra.sbis.attachments.ui.viewmodel.base.preview

import android.graphics.drawable.Drawable

/**
 * Модель превью вложения.
 *
 * @property id ключ вложения, по которому превью сравниваются.
 * @property placeholder заглушка, показываемая под превью или вместо него.
 * @property previews источники превью.
 * @property showPlayIcon показывать ли поверх превью значок воспроизведения.
 */
data class AttachmentPreviewVM(
    val id: Any,
    val placeholder: Placeholder?,
    val previews: List<AttachmentPreviewSource>,
    val showPlayIcon: Boolean
) {

    /**
     * Заглушка превью.
     *
     * @property key тип или расширение файла, для которого построена заглушка.
     * @property drawable изображение заглушки.
     */
    data class Placeholder(val key: Any, val drawable: Drawable)
}
