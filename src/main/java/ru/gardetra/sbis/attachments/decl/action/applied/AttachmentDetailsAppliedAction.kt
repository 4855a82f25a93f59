package ru.gardetra.sbis.attachments.decl.action.applied

import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.design.SbisMobileIcon.Icon

/**
 * Идентификатор прикладного действия в карточке вложения.
 */
interface AttachmentDetailsAppliedActionId

/**
 * Прикладное действие в карточке вложения.
 */
interface AttachmentDetailsAppliedAction : Parcelable {
    val id: AttachmentDetailsAppliedActionId
    val icon: Icon
    @get:StringRes val titleRes: Int
    @get:AttrRes val iconColorRes: Int
    val isSingleLine: Boolean

    /**
     * Закрывать ли экраны просмотра после нажатия на действие.
     */
    val closeScreensAfterClick: Boolean get() = false

    /**
     * Показывать ли действие для вложения.
     */
    fun isVisible(model: AttachmentEdoModel): Boolean
}
