package ru.gardetra.sbis.verification_decl.permission

/** [PermissionChecker] модуля прав. */
interface LifecyclePermissionChecker : PermissionChecker
