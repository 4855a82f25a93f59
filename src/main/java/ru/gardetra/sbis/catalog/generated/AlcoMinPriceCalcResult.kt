package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Результат расчёта минимальной цены алкогольной продукции.
 */
@Keep
data class AlcoMinPriceCalcResult (
    
    var result: HashMap<Long, AlcoMinPriceModel> = HashMap ()//Ключом является идентификатор номенклатуры, которая прошла по правилу.
        //Ключ отсутствует в списке, если номенклатура не прошла по правилу.
        
)
