package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

/**
 * Параметры распознавания кода ЕГАИС.
 */
@Keep
data class Egais constructor(
    var container: String = "", //	Название контейнера вставляемых данных для OutputDataStructureType.DataStructuredProduct - может быть пустым. Тип - строка
    var alcoCode: String? = null //	Кода алкогольной продукции - может быть пустым. Тип - строка
)
