/*
 * Declares a parcelable check of whether an action type may be applied to an attachment, with two
 * implementations. FromActions answers by membership in its fixed set and ignores the model.
 * AlwaysTrue allows every action.
 */
package ru.gardetra.sbis.attachments.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/**
 * Решает, доступно ли действие над вложением в текущем окружении.
 */
interface AllowedActionResolver : Parcelable {

    fun isActionAllowed(model: AttachmentModel, action: AttachmentActionType): Boolean

    /**
     * Доступны действия из набора [actions].
     */
    @Parcelize
    class FromActions(private val actions: Set<AttachmentActionType>) : AllowedActionResolver {
        /**
         * An empty set denies every action.
         */
        override fun isActionAllowed(model: AttachmentModel, action: AttachmentActionType): Boolean =
            actions.contains(action)
    }

    /**
     * Доступны все действия.
     */
    @Parcelize
    class AlwaysTrue : AllowedActionResolver {
        override fun isActionAllowed(model: AttachmentModel, action: AttachmentActionType): Boolean = true
    }
}
