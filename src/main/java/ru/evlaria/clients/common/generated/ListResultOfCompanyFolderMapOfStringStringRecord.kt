package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Результат запроса списка: записи, есть ли ещё, якорь следующей страницы и метаданные
 */
@Keep
data class ListResultOfCompanyFolderMapOfStringString<ANCHOR, VALUE>(
    var result: ArrayList<CompanyFolder> = ArrayList(),
    var haveMore: Boolean = false,
    var nextAnchor: ANCHOR? = null,
    var metadata: HashMap<String, VALUE>? = null
)
