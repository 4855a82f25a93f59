/*
 * Names the QueryNavigation type that pages from a UUID anchor.
 */
@file:JvmName("QueryNavigationOfUuidKt")

package ru.evlaria.clients.common.generated

import java.util.UUID

typealias QueryNavigationOfUuid = QueryNavigation<UUID>
