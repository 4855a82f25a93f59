package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Информация авторизации через социальную сеть .
 */
@Keep
data class SocnetInfo(

    /**
     * Поставщики услуг авторизации через соцсеть. Возможные значения:tencross. «vkid.1». «google.1», «fb.1».
     */
    var providerName: String = "",

    /**
     * Идентификатор авторизованного пользователя в соцсети.
     */
    var id: String = ""
)
