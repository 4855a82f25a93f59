package ru.gardetra.sbis.socnet.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Пункт меню видимости публикации.
 */
@Keep
@Parcelize
data class VisibilityItem(
    var visibility: Visibility = Visibility.PUBLIC,
    var name: String = "",
) : Parcelable
