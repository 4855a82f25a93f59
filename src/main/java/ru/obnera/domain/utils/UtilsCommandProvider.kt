package ru.obnera.domain.utils

import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер обёртки команд утилит.
 */
interface UtilsCommandProvider : BaseCommandWrapperProvider<UtilsCommandWrapper>
