package ru.obnera.domain.utils.di

import dagger.Module
import dagger.Provides

import ru.evlaria.clients.common.generated.Utils
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.obnera.domain.utils.command.UtilsCommandWrapperImpl
import ru.obnera.domain.utils.command.UtilsRepository
import ru.obnera.domain.utils.command.UtilsRepositoryImpl
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Провайдер DI-объектов фичи утилит.
 */
@Module
internal class UtilsModule {

    companion object {
        /**
         * Получить нативный сервис утилит.
         *
         * @return Сервис утилит.
         */
        @JvmStatic
        private fun createUtils(): Utils = Utils.instance()
    }

    /**
     * Предоставить DI-объект сервиса утилит.
     *
     * @return DI-объект сервиса утилит.
     */
    @UtilsScope
    @Provides
    internal fun provideManager(): DependencyProvider<Utils> = DependencyProvider.create {
        // The native service is obtained inside the lambda given to DependencyProvider.create, not
        // when the module is built.
        createUtils()
    }

    /**
     * Предоставить DI-объект репозитория.
     *
     * @param manager Сервис утилит.
     * @return DI-объект репозитория.
     */
    @UtilsScope
    @Provides
    internal fun provideRepository(manager: DependencyProvider<Utils>): UtilsRepository =
        UtilsRepositoryImpl(manager)

    /**
     * Предоставить DI-объект обертки-команды.
     */
    @Provides
    @UtilsScope
    internal fun provideUtilsCommandWrapper(repository: UtilsRepository): UtilsCommandWrapper {
        // All three bindings are @UtilsScope, so within one UtilsComponent the wrapper and
        // repository share one provider.
        return UtilsCommandWrapperImpl(repository)
    }
}
