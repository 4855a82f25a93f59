package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Параметры сортировки списка вложений.
 */
@Parcelize
data class AttachmentListSortParams(
    val sortType: AttachmentListSortType = AttachmentListSortType.BY_DATE
) : Parcelable

/**
 * Порядок сортировки списка вложений.
 */
enum class AttachmentListSortType {
    BY_DATE,
    BY_NAME,
}
