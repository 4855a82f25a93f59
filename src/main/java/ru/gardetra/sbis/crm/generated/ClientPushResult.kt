package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Every field is nullable, so a result may hold ids, an error message, or neither.
 */
@Keep
data class ClientPushResult(
    /**
     * Идентификатор локального клиента
     */
    var guid : java.util.UUID? = null,
    /**
     * Идентификатор клиента на стороне бакенда
     */
    var face : Long? = null,
    /**
     * Идентификатор клиента на стороне бакенда
     */
    var privateFace : Long? = null,
    /**
     * Сообщение ошибки
     */
    var errorMsg : String? = null    
)
