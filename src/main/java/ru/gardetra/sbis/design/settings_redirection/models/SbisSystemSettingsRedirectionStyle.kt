/*
 * Defines the fixed colour schemes for the settings redirection view. Each variant gives image,
 * message and comment colours as theme attributes. Default uses three different attributes, while
 * Contrast and Unaccented use one attribute for all three.
 */
package ru.gardetra.sbis.design.settings_redirection.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * The private constructor makes the three nested objects the only styles, and Parcelable lets a
 * style travel inside a Bundle.
 */
sealed class SbisSystemSettingsRedirectionStyle private constructor(
    val imageColor: SbisColor,
    val messageColor: SbisColor,
    val commentColor: SbisColor,
) : Parcelable {

    @Parcelize
    data object Default : SbisSystemSettingsRedirectionStyle(
        SbisColor.Attr(R.attr.iconColor),
        SbisColor.Attr(R.attr.textColor),
        SbisColor.Attr(R.attr.labelContrastTextColor)
    )

    @Parcelize
    data object Contrast : SbisSystemSettingsRedirectionStyle(
        SbisColor.Attr(R.attr.contrastTextColor),
        SbisColor.Attr(R.attr.contrastTextColor),
        SbisColor.Attr(R.attr.contrastTextColor)
    )

    @Parcelize
    data object Unaccented : SbisSystemSettingsRedirectionStyle(
        SbisColor.Attr(R.attr.unaccentedTextColor),
        SbisColor.Attr(R.attr.unaccentedTextColor),
        SbisColor.Attr(R.attr.unaccentedTextColor)
    )
}
