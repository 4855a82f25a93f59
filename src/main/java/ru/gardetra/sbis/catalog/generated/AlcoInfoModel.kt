package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Модель информации об алкогольной продукции.
 */
@Keep
data class AlcoInfoModel (
    
    var nomenclatureId: Long? = null//Идентификатор номенклатуры
        , 
    var code: Long? = null//Код продукции
        , 
    var percent: Double? = null//Процент крепости в объемных процентах алкоголя
        , 
    var volume: Double? = null//Объем в декалитрах
        
)
