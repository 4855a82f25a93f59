/*
 * Holds optional hooks. By default the matcher answers false, so unrecognized processes never
 * fail.
 */
package ru.gardetra.sbis.multiprocess.impl.api

import android.content.Context

class MultiProcessApplicationDependencies(
    val processSelfMatcher: (context: Context, processName: String) -> Boolean = { _, _ -> false }
)
