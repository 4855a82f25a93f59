package ru.gardetra.sbis.desktop.iauth_service.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Struct to filter available accounts.
 */
@Keep
@Parcelize
data class AvailableAccountsFilter(
        var login: String = "",
        var password: String = "",
        var excludeUserClass: String? = null
) : Parcelable
