/*
 * Feature whose single method hands out a PermissionChecker instance.
 */
package ru.gardetra.sbis.verification_decl.permission

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Доступ к проверке прав. */
interface PermissionFeature : Feature {

    fun getPermissionChecker(): PermissionChecker
}
