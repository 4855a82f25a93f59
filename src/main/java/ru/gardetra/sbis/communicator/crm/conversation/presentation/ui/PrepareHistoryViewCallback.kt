package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Ref

/**
 * Подготовка UI просмотра истории.
 * Колбэк ожидает появления вьюхи fragment контейнера просмотра истории. Удаляется после его вызова.
 * Затем через post вьюхи просит презентер переписки открыть просмотр истории.
 *
 * @param fired     признак того, что ожидаемое событие наступило - дабы более не вызываться. (Read-Write)
 * @param targetFragment  fragment контейнера просмотра истории
 * @param conversationFragment fragment переписки
 */
class PrepareHistoryViewCallback internal constructor(
    private val fired: Ref.BooleanRef,
    private val targetFragment: Fragment,
    private val conversationFragment: CRMConversationFragment
) : FragmentManager.FragmentLifecycleCallbacks(){
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        // The shared flag guards against a second call between firing and unregistering.
        if (!fired.element && f === targetFragment) {
            fired.element = true
            fm.unregisterFragmentLifecycleCallbacks(this)
            val fragment = conversationFragment
            // Deferred to the view's message queue so openHistoryView runs after this creation
            // callback returns.
            v.post {
                fragment.presenter.openHistoryView()
            }
        }
    }
}
