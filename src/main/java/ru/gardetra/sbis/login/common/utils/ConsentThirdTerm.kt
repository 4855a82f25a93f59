package ru.gardetra.sbis.login.common.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Третий пункт согласия на экране условий: заголовок и ссылка, пункт показывается только при
 * заданной ссылке.
 */
@Parcelize
data class ConsentThirdTerm(
    val thirdTermTitle: String? = null,
    val thirdTermUrl: String? = null
) : Parcelable
