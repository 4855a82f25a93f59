package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Базовые параметры фильтрации списка вложений.
 */
@Parcelize
class BaseFilterParams : Parcelable
