/*
 * Puts the interview's VotingView into the row's container. The view comes from the shared
 * interviewPool, which is keyed by the model id, so the same view can move between rows.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.databinding.NewsInterviewItemBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM
import ru.gardetra.sbis.news.ui.newscard.sections.newscontent.NewsContentAdapterInterviewPool
import ru.gardetra.sbis.news.view.votingview.VotingView
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Опрос в карточке новости: вью опроса из [interviewPool] в контейнере строки.
 */
internal class NewsInterviewViewHolder(
    binding: NewsInterviewItemBinding,
    votingViewListener: VotingView.OnVotingActionListener,
    private val interviewPool: NewsContentAdapterInterviewPool,
    attachmentOpenHelper: AttachmentOpenHelper,
    attachmentPool: RecyclerView.RecycledViewPool
) : UniversalViewHolder<NewsInterviewVM>(binding) {

    private val container = binding.newsInterviewContainer

    override fun executeBind(dataModel: NewsInterviewVM?) {
        super.executeBind(dataModel)
        // Clearing happens before the null check, so a null model leaves the container empty.
        container.removeAllViews()
        dataModel ?: return
        val votingView = interviewPool.obtain(container.context, dataModel.id)
        (votingView.parent as? android.view.ViewGroup)?.removeView(votingView)
        container.addView(votingView)
    }
}
