package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

/**
 * Параметры распознавания кода EAN
 */
@Keep
data class Ean constructor(
    var container: String = "" //	Название контейнера вставляемых данных для OutputDataStructureType.DataStructuredProduct - может быть пустым. Тип - строка
)
