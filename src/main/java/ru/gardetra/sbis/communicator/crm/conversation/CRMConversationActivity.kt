/*
 * Hosts a single consultation screen in an activity whose content ContentFactory builds. On every
 * create the factory registers a back stack listener wrapping a Delegate for the container. Only
 * on a fresh start does it read the CRMConsultationParams extra and put a CRMConversationFragment
 * into the container; without that extra the activity finishes instead.
 * Delegate.handleBackStackChanged finishes the activity once the container holds no added
 * fragment.
 */
package ru.gardetra.sbis.communicator.crm.conversation

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.IntentCompat
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationParams
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationFragment
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Активити консультации: весь контент - [CRMConversationFragment] по параметрам [EXTRA_PARAMS] из intent.
 */
class CRMConversationActivity : AloneFragmentEntryPointActivity<CRMConversationActivity>(ContentFactory()) {

    /**
     * Кладёт экран консультации в контейнер активити и следит за back stack через [Delegate].
     */
    class ContentFactory : ActivityContentFactory<CRMConversationActivity> {

        override fun create(activity: CRMConversationActivity, layout: FrameLayout, savedInstanceState: Bundle?) {
            val delegate = Delegate(activity, layout.id)
            // Registered before the restore check, so a recreated activity also gets the listener
            // while the fragment manager restores the fragment itself.
            activity.supportFragmentManager.addOnBackStackChangedListener(CrmBackStackChangedListener(delegate))
            // After recreation the restored fragment is already in the container, so no second one
            // is added.
            if (savedInstanceState != null) return
            // A null result, with the extra missing or of another type, finishes the activity and
            // adds no screen.
            val params = IntentCompat.getParcelableExtra(activity.intent, EXTRA_PARAMS, CRMConsultationParams::class.java)
                ?: return activity.finish()
            // replace rather than add, so any fragment already in the container is removed first.
            activity.supportFragmentManager.beginTransaction()
                .replace(layout.id, CRMConversationFragment.newInstance(params))
                .commit()
        }

        /** Закрывает активити, когда в её контейнере [containerId] не осталось экрана. */
        class Delegate(private val activity: CRMConversationActivity, private val containerId: Int) {

            companion object {
                @JvmStatic
                fun handleBackStackChanged(delegate: Delegate) {
                    val activity = delegate.activity
                    // A null fragment and a fragment that is not added both count as gone; for
                    // example, once the consultation fragment is removed, findFragmentById returns
                    // null and the activity finishes.
                    if (activity.supportFragmentManager.findFragmentById(delegate.containerId)?.isAdded != true) activity.finish()
                }
            }
        }
    }

    /**
     * Callers put the params under this key; without them the activity closes at once.
     */
    companion object {
        /** Ключ параметров консультации [CRMConsultationParams] в intent. */
        const val EXTRA_PARAMS = "CRM_CONVERSATION_ACTIVITY_PARAMS"
    }
}
