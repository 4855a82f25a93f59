package ru.gardetra.sbis.verification_decl.permission

/** Сведения о правах на область [scope]. */
data class PermissionInfo(val scope: PermissionScope)
