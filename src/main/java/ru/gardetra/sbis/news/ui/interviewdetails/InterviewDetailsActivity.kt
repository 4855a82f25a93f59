/*
 * Hosts the interview details screen. getIntent stores the event, interview and question
 * identifiers as extras under fixed keys, and ContentFactory reads them back under the same keys
 * to build an InterviewDetailsFragment placed in the parent container. The base class gets this
 * content factory along with swipe-back, a close animation and back-press delegation tied to TAG.
 * The same TAG is used when the fragment is added, so the two must stay equal.
 */
package ru.gardetra.sbis.news.ui.interviewdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.LegacyFragmentBackPressDelegationBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Активити для отображения деталей интервью.
 */
internal class InterviewDetailsActivity :
    TrackingEntryPointActivity<InterviewDetailsActivity>(
        ContentFactory(),
        DefaultSwipeBackBehaviour(),
        PendingTransitionBehaviour(
            closeAnimation = R.anim.nothing to R.anim.right_out
        ),
        LegacyFragmentBackPressDelegationBehaviour(TAG)
    ),
    SwipeBackAware {

    /**
     * Turns on the swipe-back gesture that SwipeBackAware asks this screen to declare.
     */
    override val strategy = SwipeBackAware.Strategy.ENABLED

    class ContentFactory :
        ActivityContentFactory<InterviewDetailsActivity> {

        override fun create(
            activity: InterviewDetailsActivity,
            parent: FrameLayout,
            savedInstanceState: Bundle?
        ) {

            // The fragment is added only on a fresh start. After recreation the fragment manager
            // restores the existing fragment, so adding it again would put a second copy under the
            // same tag.
            if (savedInstanceState == null) {
                val extras = activity.intent.extras
                // With no extras there are no identifiers to pass on, so the error goes to
                // handleException and the activity finishes instead of showing an empty screen.
                if (extras == null) {
                    CommonUtils.handleException(IllegalArgumentException("Extras for ${InterviewDetailsActivity::class.java.canonicalName} is not specified"))
                    activity.finish()
                    return
                }

                // These key strings must match the ones written in getIntent; a key that does not
                // match gives a null argument.
                val fragment = InterviewDetailsFragment.newInstance(
                    extras.getString("InterviewDetailsFragment.EVENT_UUID_ARG"),
                    extras.getString("InterviewDetailsFragment.INTERVIEW_UUID_ARG"),
                    extras.getString("InterviewDetailsFragment.QUESTION_UUID_ARG")
                )
                activity.supportFragmentManager
                    .beginTransaction()
                    .add(parent.id, fragment, TAG)
                    .commit()
            }
        }
    }

    companion object {
        /**
         * The fragment transaction and the back-press behaviour both use this tag, so both refer
         * to the same fragment.
         */
        private val TAG =
            InterviewDetailsActivity::class.java.simpleName

        /**
         * Builds the launch intent; the three identifiers go under the exact keys ContentFactory
         * reads.
         */
        fun getIntent(
            callerContext: Context,
            eventUuid: String,
            interviewUuid: String,
            questionUuid: String
        ): Intent {
            return Intent(callerContext, InterviewDetailsActivity::class.java)
                .putExtra("InterviewDetailsFragment.EVENT_UUID_ARG", eventUuid)
                .putExtra("InterviewDetailsFragment.INTERVIEW_UUID_ARG", interviewUuid)
                .putExtra("InterviewDetailsFragment.QUESTION_UUID_ARG", questionUuid)
        }
    }
}
