/*
 * Declares a Long alias for log pagination anchors; JvmName sets this file's JVM class name.
 */
@file:JvmName("PaginationOfLogAnchorKt")

package ru.gardetra.sbis.platform.logdelivery.generated

public typealias PaginationOfLogAnchor = kotlin.Long
