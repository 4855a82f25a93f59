package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Список рекламных баннеров.
 *
 * @property uuid UUID последнего запроса на просмотр рекламы.
 */
@Keep
@Suppress("SpellCheckingInspection")
data class AdvertisingResult (
    var uuid: UUID,
    var result: ArrayList<Advertising> = arrayListOf()
)
