package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Дополнительный параметр для файла
 *
 * @property name название параметра
 * @property value значение параметра в текстовом виде
 * @property type тип данных для значения
 */
@Keep
data class AdditionalParameter(
    var name: String = "",
    var value: String = "",
    var type: ParamType = ParamType.INT32
)
