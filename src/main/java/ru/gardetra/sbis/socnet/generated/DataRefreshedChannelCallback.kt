package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Обработчик обновления списка каналов.
 */
@Keep
abstract class DataRefreshedChannelCallback(
    name: String = ""
) : DataRefreshCallbackSocnet(name)
