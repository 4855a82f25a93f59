package ru.gardetra.sbis.verification_decl.permission

/** Область прав. */
enum class PermissionScope
