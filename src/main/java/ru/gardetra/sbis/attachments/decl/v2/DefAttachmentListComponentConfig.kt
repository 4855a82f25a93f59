package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver

/**
 * Конфигурация компонента списка вложений по умолчанию.
 *
 * @property actionResolver какие действия над вложениями разрешены.
 * @property initialParams параметры списка при открытии.
 */
@Parcelize
class DefAttachmentListComponentConfig(
    val actionResolver: AllowedActionResolver,
    val initialParams: DefAttachmentListParams
) : Parcelable
