package ru.gardetra.sbis.saby_maps.api.model.utils

import timber.log.Timber

/**
 * Логгер, который пишет сообщения с приоритетом не ниже [priorityLevel] с тэгом [tag].
 */
internal class TimberTaggedLogger(
    tag: String,
    private val priorityLevel: Int
) : Timber.Tree() {

    private val fixedTag = tag

    private val logger get() = Timber.tag(fixedTag)

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // Priorities below priorityLevel are filtered out before log is called; equal priority
        // passes.
        return priority >= priorityLevel
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        logger.log(priority, t, message)
    }
}
