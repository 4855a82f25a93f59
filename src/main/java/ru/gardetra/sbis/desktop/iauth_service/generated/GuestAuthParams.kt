package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры для входа под гостевым аккаунтом
 */
@Keep
data class GuestAuthParams(

    val dummy: Unit? = null

)
