package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Шаг пути списка: поиск по строке.
 */
@Keep
data class ListSearchModelOfIdOfClientsViewModelMapOfStringStringString(
    var searchString: String = "",
    var metadata: HashMap<String, String> = hashMapOf()
)
