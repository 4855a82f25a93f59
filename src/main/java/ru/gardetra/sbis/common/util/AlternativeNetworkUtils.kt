package ru.gardetra.sbis.common.util

import android.content.Context

/**
 * Отдельный экземпляр отслеживания сети, выдаваемый плагином под своим типом.
 */
class AlternativeNetworkUtils(context: Context) : NetworkUtils(context)
