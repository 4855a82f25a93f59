package ru.gardetra.sbis.link_share.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ссылка, которой делятся.
 *
 * @property url адрес
 * @property title подпись ссылки (сегмента переключателя, если ссылок несколько)
 */
@Parcelize
data class SbisLinkShareLink(
    val url: String,
    val title: String = ""
) : Parcelable
