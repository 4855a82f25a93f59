package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import ru.gardetra.sbis.certificates_core.generated.EnumStartMode
import ru.gardetra.sbis.certificates_core.generated.EnumTimeMode

/**
 * Data class equality compares catalogPrice with BigDecimal.equals, which also compares scale, so
 * a price of 0.00 is not equal to the default 0.
 */
@Keep
data class CertificateFixedNominal (

    /**
    Идентификатор фикс. номинала в списке номиналов
    */
    var id : Int = 0,

    /**
    Прайс на номинальная сумма
    */
    var catalogPrice : BigDecimal = BigDecimal(0),

    /**
    Срок использования налона 'до даты'
    */
    var validUntilDate : Date? = null,

    /**
    Режим срока действия
    */
    var durationTimeMode : EnumTimeMode = EnumTimeMode.YEARS,

    /**
    Срок действия талона
    */
    var duration : Int? = null,

    /**
    Когда начнется срок использования талона
    */
    var startMode : EnumStartMode = EnumStartMode.FIRST_VISIT,

    /**
    Запрет на частичное использование
    */
    var allAtOnce : Boolean = false


)
