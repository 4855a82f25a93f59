package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Поставщик прав на список вложений с параметрами [PARAMS].
 */
interface AttachmentListRightsTypeProvider<PARAMS : AttachmentListParams> : Parcelable {

    suspend fun getRightsType(params: PARAMS): AttachmentListRightsType
}
