/*
 * RecyclerView adapter for the feed. It reuses the base two-way paging and swipe adapter and
 * replaces only the holder for non-negative view types with a simple text card. Negative view
 * types are created by the base class. Card clicks go to the action handler, which is also passed
 * to the base adapter.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalTwoWayPaginationSwipeableAdapter
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM

/**
 * Адаптер ленты новостей: элементы [BaseNewsListVM] (шапка, заголовок и текст анонса), индикаторы догрузки страниц;
 * нажатия и смахивания уходят в [actionHandler].
 */
internal class NewsListAdapter(
    private val actionHandler: ItemActionHandler
) : UniversalTwoWayPaginationSwipeableAdapter<UniversalBindingItem>(actionHandler) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> =
        if (viewType >= 0) {
            NewsItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.news_list_brief_item, parent, false))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    private inner class NewsItemHolder(view: View) : AbstractViewHolder<UniversalBindingItem>(view) {

        private val author: TextView = view.requireViewById(R.id.news_list_item_author)
        private val date: TextView = view.requireViewById(R.id.news_list_item_date)
        private val title: TextView = view.requireViewById(R.id.news_list_item_title)
        private val text: TextView = view.requireViewById(R.id.news_list_item_text)

        init {
            // mDataModel is read at click time, so a recycled holder reports the item it is bound
            // to now; models that are not BaseNewsListVM are ignored.
            view.setOnClickListener { (mDataModel as? BaseNewsListVM)?.let(actionHandler::onItemClick) }
        }

        override fun bind(dataModel: UniversalBindingItem?) {
            super.bind(dataModel)
            val item = dataModel as? BaseNewsListVM
            author.setTextOrHide(item?.caption?.authorInfo)
            date.setTextOrHide(item?.caption?.date)
            title.setTextOrHide(item?.contentData?.header?.header)
            text.setTextOrHide(item?.contentData?.text)
        }

        private fun TextView.setTextOrHide(value: CharSequence?) {
            text = value
            // Null or empty text hides the field entirely, so a missing header or author leaves no
            // blank gap.
            isVisible = !value.isNullOrEmpty()
        }
    }
}
