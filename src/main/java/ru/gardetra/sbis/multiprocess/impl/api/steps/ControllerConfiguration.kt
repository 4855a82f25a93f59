package ru.gardetra.sbis.multiprocess.impl.api.steps

import androidx.annotation.RawRes
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.platform.generated.AppTypeEnum

/**
 * Конфигурация контроллера приложения
 */
class ControllerConfiguration(
    val type: AppTypeEnum,
    val appVersion: Int,
    @RawRes val configResId: Int,
    val navxItems: List<NavxId> = emptyList()
)
