package ru.gardetra.sbis.common.util

import android.os.Bundle
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Хранит в памяти данные для интентов, которые не нужно передавать через Binder.
 */
object IntentBundleBuffer {

    private val bundles = ConcurrentHashMap<UUID, Bundle>()

    /** Положить [bundle] под ключом [key]. */
    @JvmStatic
    fun push(key: UUID, bundle: Bundle) {
        bundles[key] = bundle
    }

    /** Забрать данные под ключом [key]; null, если их нет. */
    @JvmStatic
    fun pop(key: UUID): Bundle? = bundles.remove(key)
}
