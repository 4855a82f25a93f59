/*
 * Keeps the ids of a news item, its interview and a question in the fragment arguments. Getters
 * read them back on each access, so the ids survive fragment recreation together with the
 * arguments. The two newInstance overloads write the ids into a fresh bundle: one takes explicit
 * values, and the other takes them from an InterviewVM by delegating to the first. onCreateView
 * builds a plain padded TextView that shows the title string.
 */
package ru.gardetra.sbis.news.ui.interviewdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/**
 * Подробности опроса новости: открывается отдельным экраном ([InterviewDetailsActivity]) из ленты
 * или диалогом из карточки новости. Опрос задают идентификаторы новости, опроса и вопроса в аргументах.
 */
class InterviewDetailsFragment : DialogFragment() {

    /** Идентификатор новости. */
    val eventUuid: String? get() = arguments?.getString(EVENT_UUID_ARG)

    /** Идентификатор опроса. */
    val interviewUuid: String? get() = arguments?.getString(INTERVIEW_UUID_ARG)

    /** Идентификатор вопроса опроса. */
    val questionUuid: String? get() = arguments?.getString(QUESTION_UUID_ARG)

    /**
     * The view is built in code rather than inflated, and no layout resource is used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            // Converts 16 dp to pixels by display density. For example, density 2.75 gives 44.0,
            // and toInt gives 44 px. Fractional results are truncated, not rounded.
            val padding = (resources.displayMetrics.density * 16).toInt()
            setPadding(padding, padding, padding, padding)
            setText(R.string.news_interview_details_title)
        }

    companion object {

        /**
         * The keys are prefixed with the class name so that they do not clash with other entries
         * in the same arguments bundle.
         */
        private const val EVENT_UUID_ARG = "InterviewDetailsFragment.EVENT_UUID_ARG"
        private const val INTERVIEW_UUID_ARG = "InterviewDetailsFragment.INTERVIEW_UUID_ARG"
        private const val QUESTION_UUID_ARG = "InterviewDetailsFragment.QUESTION_UUID_ARG"

        /** Подробности опроса [interviewUuid] новости [eventUuid] по вопросу [questionUuid]. */
        @JvmStatic
        fun newInstance(eventUuid: String?, interviewUuid: String?, questionUuid: String?): InterviewDetailsFragment =
            InterviewDetailsFragment().apply {
                // Null ids are stored as null entries, so the getters return null for them, just
                // as they do when the arguments are absent.
                arguments = bundleOf(
                    EVENT_UUID_ARG to eventUuid,
                    INTERVIEW_UUID_ARG to interviewUuid,
                    QUESTION_UUID_ARG to questionUuid
                )
            }

        /** Подробности опроса модели [model]. */
        @JvmStatic
        fun newInstance(model: InterviewVM): InterviewDetailsFragment =
            newInstance(model.eventUuid, model.interviewUuid, model.questionUuid)
    }
}
