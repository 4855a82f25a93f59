/*
 * Hands out the injected LifecyclePermissionChecker as the PermissionFeature's checker. Every call
 * returns the same instance, exposed under the narrower PermissionChecker type.
 */
package ru.gardetra.sbis.permission.contract

import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import javax.inject.Inject

/**
 * Доступ к проверке прав модуля прав.
 */
internal class PermissionFeatureImpl @Inject constructor(
    private val permissionChecker: LifecyclePermissionChecker
) : PermissionFeature {

    override fun getPermissionChecker(): PermissionChecker = permissionChecker
}
