package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Обработчик изображений превью, устанавливаемый в [AttachmentInternal.setPreviewHandler].
 */
@Keep
abstract class HandlePreview
