package ru.gardetra.sbis.menu_domain

import ru.gardetra.sbis.menu_domain.command.MenuCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Фича, предоставляющая команды меню.
 */
interface MenuCommandProvider : BaseCommandWrapperProvider<MenuCommandWrapper>
