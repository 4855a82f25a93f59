/*
 * Supplies the QueueListFragmentProvider feature that QueueListPlugin offers; each call builds a
 * fresh QueueListFragment from the given params.
 */
package ru.gardetra.sbis.queue_list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.QueueListFragment
import ru.gardetra.sbis.queue_list_decl.QueueListFragmentProvider
import ru.gardetra.sbis.queue_list_decl.QueueListParams

/**
 * Создаёт экран списка очередей.
 */
internal class QueueListFeature : QueueListFragmentProvider {

    override fun getQueueListFragment(params: QueueListParams): Fragment = QueueListFragment.newInstance(params)
}
