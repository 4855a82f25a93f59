package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Принимаемые параметры для активации специального сертификата в ТО
 */
@Keep
public data class ActivateOptions (

     /**
     *  Обновлять сертификат.
     */
     public var certificate: Boolean = false,

     /**
     *  Обновляемые сведения позиций ПСС.
     */
     public var positions: ArrayList<ActivatePositionInfo> = ArrayList()
)
