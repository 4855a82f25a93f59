/*
 * Dagger component that depends on PermissionBusinessComponent and has no modules of its own. Its
 * single entry point is the PermissionFeature.
 */
package ru.gardetra.sbis.permission.di

import dagger.Component
import ru.gardetra.sbis.permission.di.internal.PermissionBusinessComponent
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Синглтон компонент модуля прав.
 */
@Component(dependencies = [PermissionBusinessComponent::class])
internal interface PermissionSingletonComponent {

    val permissionFeature: PermissionFeature
}
