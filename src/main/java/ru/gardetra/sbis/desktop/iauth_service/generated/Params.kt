/*
 * Two optional flags, null by default; @Parcelize generates the Parcelable code so the object can
 * be passed in a Bundle.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Params(
        var withLogout: Boolean? = null,
        var autoSwitch: Boolean? = null
) : Parcelable
