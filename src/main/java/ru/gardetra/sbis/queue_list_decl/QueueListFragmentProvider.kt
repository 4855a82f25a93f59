/*
 * Feature that creates the queue-list screen fragment from QueueListParams.
 */
package ru.gardetra.sbis.queue_list_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Создаёт экран списка очередей.
 */
interface QueueListFragmentProvider : Feature {
    fun getQueueListFragment(params: QueueListParams): Fragment
}
