package ru.gardetra.sbis.communicator.declaration.crm.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана быстрых ответов.
 *
 * @property isEditSearch открыт ли экран для поиска по введённому тексту.
 */
@Parcelize
data class QuickReplyParams(
    val isEditSearch: Boolean = false
) : Parcelable
