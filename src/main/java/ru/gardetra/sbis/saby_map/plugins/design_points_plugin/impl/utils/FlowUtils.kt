package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.scan

/**
 * Передать вместе с итемом запроса [T] также предыдущий.
 */
fun <T> Flow<T>.withPrevious(): Flow<Pair<T, T?>> {
    // Pairs are (current, previous); drop(1) skips the seed that scan emits first. The first item has no previous (null).
    return scan(initial = null as T? to null as T?) { acc, value -> value to acc.first }.drop(1) as Flow<Pair<T, T?>>
}
