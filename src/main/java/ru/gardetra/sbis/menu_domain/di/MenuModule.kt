/*
 * Provides MenuRepositoryImpl as MenuRepository and wraps that repository in
 * MenuCommandWrapperImpl. Neither method is scoped, so each request makes a new instance.
 */
package ru.gardetra.sbis.menu_domain.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.menu_domain.command.MenuCommandWrapper
import ru.gardetra.sbis.menu_domain.command.MenuCommandWrapperImpl
import ru.gardetra.sbis.menu_domain.command.MenuRepository
import ru.gardetra.sbis.menu_domain.command.MenuRepositoryImpl

/**
 * Модуль домена меню.
 */
@Module
class MenuModule {

    @Provides
    internal fun provideRepository(): MenuRepository = MenuRepositoryImpl()

    /**
     * The repository comes from provideRepository above.
     */
    @Provides
    internal fun provideCommandWrapper(repository: MenuRepository): MenuCommandWrapper =
        MenuCommandWrapperImpl(repository)
}
