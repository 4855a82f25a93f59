package ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройки превью в карточках вложений.
 */
@Parcelize
class AttachmentCardPreviewSettings : Parcelable
