package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Отрезок от начала до конца поисковой подстроки
 *
 * @property start Начало отрезка
 * @property end Конец отрезка
 */
@Keep
data class ChannelHierarchySearchResult(var start: Int = 0, 
                                        var end: Int = 0)
