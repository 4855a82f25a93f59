package ru.gardetra.sbis.e_signatures_decl.card

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные операции с сертификатом, для которой открывается карточка.
 *
 * @property operationId идентификатор операции
 * @property title название операции
 */
@Parcelize
data class OperationData(
    val operationId: String,
    val title: String = ""
) : Parcelable
