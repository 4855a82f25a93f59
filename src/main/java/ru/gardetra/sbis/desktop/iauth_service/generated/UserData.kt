/*
 * Two nullable ids, both null by default; @Parcelize generates their Parcelable implementation.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserData (
    var clientId: Int? = null,
    var userId: Int? = null
): Parcelable
