package ru.gardetra.sbis.news.ui.newscard.sections.newscontent

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.news.view.votingview.VotingView

/**
 * Вью опросов карточки новости: у каждого опроса своя вью, которая переживает переиспользование строк списка.
 */
internal class NewsContentAdapterInterviewPool {

    private val views = mutableMapOf<UUID, VotingView>()

    /** Вью опроса [interviewId], созданная при первом запросе. */
    fun obtain(context: Context, interviewId: UUID): VotingView =
        views.getOrPut(interviewId) { VotingView(context) }
}
