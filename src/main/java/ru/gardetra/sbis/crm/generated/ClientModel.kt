package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * baseModel has no default, so every constructor call must supply it.
 */
@Keep
data class ClientModel(
    /**
     * Базовая модель клиента
     */
    var baseModel : ClientBaseModel,
    /**
     * Продажи клиента
     */
    var sales : String? = null,
    /**
     * Задолженность по клиенту
     */
    var debt : String? = null    
)
