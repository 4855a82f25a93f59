/*
 * Keeps one CRMConversationViewPool for the lifetime of a fragment. initViewPool reuses the stored
 * pool or creates one from the fragment's context, then starts its preparation and registers both
 * the controller and the pool on the fragment lifecycle. On ON_DESTROY, the pool flushes itself
 * and the controller drops its reference.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ru.gardetra.sbis.communicator.common.conversation.utils.pool.CRMConversationViewPoolInitializer

/**
 * Контроллер для инициализации и очистки пулов вью экрана переписки CRM.
 */
internal class CRMConversationViewPoolController : CRMConversationViewPoolInitializer, LifecycleObserver {

    private var conversationViewPoolsHolder: CRMConversationViewPool? = null

    private fun createViewPoolsHolder(context: Context): CRMConversationViewPool {
        return CRMConversationViewPool(context = context)
    }

    /**
     * Falls back to a new pool that is neither stored nor prepared when no pool is stored or the
     * context differs.
     */
    fun getViewPoolsHolder(context: Context): CRMConversationViewPool =
        conversationViewPoolsHolder?.tryToGet(context) ?: createViewPoolsHolder(context)

    override fun initViewPool(fragment: Fragment, onEndCallback: (() -> Unit)?) {
        // A stored pool is reused without checking whether it was made for this fragment's
        // context.
        val conversationViewPoolsHolder = conversationViewPoolsHolder
            ?: createViewPoolsHolder(context = fragment.requireContext()).also { this.conversationViewPoolsHolder = it }

        conversationViewPoolsHolder.prepareViewPools(onEndCallback)
        fragment.lifecycle.apply {
            addObserver(this@CRMConversationViewPoolController)
            addObserver(conversationViewPoolsHolder)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        conversationViewPoolsHolder = null
    }
}
