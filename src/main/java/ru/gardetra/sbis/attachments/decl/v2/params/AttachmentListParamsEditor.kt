package ru.gardetra.sbis.attachments.decl.v2.params

import android.os.Parcelable

/**
 * Изменяет параметры списка вложений при переходе по папкам.
 */
interface AttachmentListParamsEditor<PARAMS : AttachmentListParams> : Parcelable {

    /** Параметры [params] с открытой папкой [folder]. */
    fun withFolder(params: PARAMS, folder: AttachmentListFolder?): PARAMS
}
