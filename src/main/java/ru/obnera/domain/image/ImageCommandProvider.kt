package ru.obnera.domain.image

import ru.obnera.domain.image.command.ImageCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер команд изображений.
 */
interface ImageCommandProvider : BaseCommandWrapperProvider<ImageCommandWrapper>
