/*
 * Storage that holds nothing: it always reports an empty blocked set and only logs block and
 * unblock calls.
 */
package ru.gardetra.sbis.news.data.block.store

import timber.log.Timber

class EmptyBlockingStorage internal constructor() : BlockingStorage {

    override val blockedSet: Set<String>
        get() = emptySet()

    override fun block(id: String) =
        Timber.d("Block method call with id:$id will be skipped")

    override fun unblock(id: String) =
        Timber.d("Unblock method call with id:$id will be skipped")
}
