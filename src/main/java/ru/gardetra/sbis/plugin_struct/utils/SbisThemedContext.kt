package ru.gardetra.sbis.plugin_struct.utils

import android.content.Context
import android.content.ContextWrapper

/**
 * Контекст приложения с применённой темой.
 */
class SbisThemedContext(base: Context) : ContextWrapper(base)
