package ru.gardetra.sbis.permission.data

import ru.gardetra.sbis.verification_decl.permission.PermissionInfo

/**
 * Данные [data], добавленные для области прав, и сведения о правах [permission] на неё.
 */
data class DataPermissionInfo<E>(val data: E, val permission: PermissionInfo)
