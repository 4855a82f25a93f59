/*
 * Dagger module that supplies the native PermissionService from its static instance() and binds
 * PermissionServiceDecorator as the LifecyclePermissionChecker. As a result, the checker that
 * consumers receive queries the native service.
 */
package ru.gardetra.sbis.permission.di.internal

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.permission.service.PermissionServiceDecorator
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker

/**
 * Зависимости модуля прав от ядра и проверка прав поверх них.
 */
@Module(includes = [DependencyModule.BindsModule::class])
internal class DependencyModule {

    /**
     * Unscoped, so each request calls PermissionService.instance() again.
     */
    @Provides
    fun getPermissionService(): PermissionService = PermissionService.instance()

    @Module
    interface BindsModule {

        // @Binds requires an abstract method, so it lives in an included interface beside the
        // @Provides class.
        @Binds
        fun getPermissionChecker(impl: PermissionServiceDecorator): LifecyclePermissionChecker
    }
}
