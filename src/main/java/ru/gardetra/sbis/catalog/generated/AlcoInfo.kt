package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Информация об алкогольной продукции.
 */
@Keep
data class AlcoInfo (
    
    var egais: String? = null//ЕГАИС
        ,
    var prodCode: String? = null//Код продукции
        ,
    var capacity: Double? = null//Ёмкость в литрах
        ,
    var volume: Double? = null//Объем в декалитрах
        ,
    var prodIsMarked: Boolean? = null//Признак маркируемой продукции
        ,
    var prodName: String? = null//Наименование продукции
        ,
    var egaisList: ArrayList<EgaisInfo>? = null
        
)
