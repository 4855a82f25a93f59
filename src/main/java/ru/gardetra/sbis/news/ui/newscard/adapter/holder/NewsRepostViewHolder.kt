/*
 * Shows a reposted news item by nesting its content list inside the row. The nested adapter and
 * the click handler are wired once, in init. Each bind only pushes the model's item list into the
 * nested adapter.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder

import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.databinding.NewsRepostItemBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM
import ru.gardetra.sbis.news.ui.newscard.sections.newscontent.NewsContentAdapter

/**
 * Репост в карточке новости: содержимое исходной новости во вложенном списке [nestedAdapter].
 */
internal class NewsRepostViewHolder(
    binding: NewsRepostItemBinding,
    private val nestedAdapter: NewsContentAdapter,
    openRepostClickVariableId: Int,
    openRepostClickHandler: OpenRepostNewsClickHandler
) : UniversalViewHolder<NewsRepostVM>(binding) {

    init {
        binding.newsRepostContentList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.newsRepostContentList.adapter = nestedAdapter
        // The handler is bound to the variable id once for the holder's lifetime, not on each
        // bind.
        binding.setVariable(openRepostClickVariableId, openRepostClickHandler)
    }

    override fun executeBind(dataModel: NewsRepostVM?) {
        super.executeBind(dataModel)
        // The nested adapter receives the item list of the model bound most recently.
        nestedAdapter.setContent(dataModel?.itemList)
    }
}
