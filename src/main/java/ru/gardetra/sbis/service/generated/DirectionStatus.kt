package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Структура, содержащая информацию о наличии данных в пэйджинге
 * @property forward - есть следующая страница
 * @property backward - есть предыдущая страница
 */
@Keep
data class DirectionStatus
    (
    var forward: Boolean = false,
    var backward: Boolean = false
)
