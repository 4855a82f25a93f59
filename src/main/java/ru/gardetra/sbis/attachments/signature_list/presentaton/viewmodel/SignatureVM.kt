package ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * Модель отображения подписи вложения.
 *
 * @property organization организация подписанта.
 * @property inn ИНН подписанта, отформатированный для показа.
 * @property fio ФИО подписанта.
 * @property isPAC подпись текущего пользователя.
 */
data class SignatureVM(
    override val id: String,
    val type: Int,
    val organization: String,
    val inn: String,
    val fio: String,
    val isPAC: Boolean
) : UiListItem(id, type)
