package ru.gardetra.sbis.business_card_host_decl.ui.model.background

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Описание цвета [BusinessCardBackgroundColor] использующегося в линейном градиенте.
 *
 * @property color цвет градиента.
 * @property lengthPercentage процент отображения градиента.
 */
@Parcelize
data class BusinessCardBackgroundLinearColorStop(
    var color: BusinessCardBackgroundColor,
    var lengthPercentage: Int
) : Parcelable
