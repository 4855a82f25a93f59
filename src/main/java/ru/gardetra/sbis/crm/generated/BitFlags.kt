package ru.gardetra.sbis.crm.generated

import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Набор битовых флагов: те же флаги, что [EnumFlags].
 */
typealias BitFlags<T> = EnumFlags<T>
