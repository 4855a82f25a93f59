package ru.gardetra.sbis.attachments.decl.v2.params

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId

/**
 * Папка вложений
 * @param id идентификатор папки
 * @param title название папки
 * @param parent родительская папка
 * @param isInitial является ли папка корневой в своём дереве
 */
@Parcelize
data class AttachmentListFolder(
    val id: AttachmentId,
    val title: String,
    val parent: AttachmentListFolder?,
    val isInitial: Boolean = false
) : Parcelable
