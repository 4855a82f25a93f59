package ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def

import android.content.Context
import android.text.format.DateFormat
import android.text.format.Formatter

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.v2.base.file.SigningStatus
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.ui.R

/**
 * Заголовок вложения в строке списка: имя с расширением.
 */
fun AttachmentModel.uiTitle(context: Context): CharSequence = fullTitle()

/**
 * Подписи вложения в строке списка; пустая строка, если подписей нет.
 */
fun AttachmentState.Default.signs(context: Context): CharSequence = when (val status = signingStatus) {
    is SigningStatus.Signed -> listOfNotNull(
        context.getString(R.string.attachmentsui_signs_mine).takeIf { status.isSignedByCurrentUser },
        context.getString(R.string.attachmentsui_signs_others, status.otherSignersCount).takeIf { status.otherSignersCount > 0 }
    ).joinToString(", ")
    is SigningStatus.SignedInvalid -> context.getString(R.string.attachmentsui_signs_invalid)
    is SigningStatus.SignedPreviousRedaction -> context.getString(R.string.attachmentsui_signs_previous_redaction)
    is SigningStatus.NotSigned -> ""
}

/**
 * Атрибуты вложения в строке списка: размер и дата изменения, если известны.
 */
fun AttachmentState.Default.uiAttributes(context: Context): CharSequence = listOfNotNull(
    fileSize?.takeIf { it >= 0 }?.let { Formatter.formatShortFileSize(context, it) },
    lastModificationDateTime?.let { DateFormat.getDateFormat(context).format(it) }
).joinToString(" · ")
