/*
 * Dagger component over DependencyModule. It exposes the LifecyclePermissionChecker, which that
 * module binds to PermissionServiceDecorator.
 */
package ru.gardetra.sbis.permission.di.internal

import dagger.Component
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker

/**
 * Бизнес-компонент модуля прав.
 */
@Component(modules = [DependencyModule::class])
internal interface PermissionBusinessComponent {

    fun getPermissionChecker(): LifecyclePermissionChecker

    /**
     * The builder takes no arguments, so Dagger instantiates DependencyModule itself.
     */
    @Component.Builder
    interface Builder {
        fun build(): PermissionBusinessComponent
    }
}
