package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType

/** Информация о верификации */
@Keep
data class ValidationInfo(
    var resourceId: String = "",
    var codeLength: Int = 0,
    var ways: ArrayList<WayType> = ArrayList()
)
