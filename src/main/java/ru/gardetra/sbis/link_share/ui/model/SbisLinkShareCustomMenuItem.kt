package ru.gardetra.sbis.link_share.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Дополнительный пункт меню шаринга.
 *
 * @property title название пункта
 * @property onClick действие по нажатию
 */
@Parcelize
data class SbisLinkShareCustomMenuItem(
    val title: String,
    val onClick: () -> Unit
) : Parcelable
