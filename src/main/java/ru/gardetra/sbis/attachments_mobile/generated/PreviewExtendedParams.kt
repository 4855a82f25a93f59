/*
 * Parcelable set of optional preview settings; every field is nullable and defaults to null, so a
 * default instance sets none of them.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PreviewExtendedParams(
    var clipEmpty: Boolean? = null,
    var mobileFirst: Boolean? = null,
    var toWidth: Boolean? = null,
    var contentScale: Int? = null,
    var noStandart: Boolean? = null,
) : Parcelable
