/*
 * Renders the share store state into a segment row and a menu list, and turns user taps into store
 * intents. The list is set up once with a linear layout manager and the injected adapter, whose
 * item clicks become OnItemClick intents. render refreshes the adapter only when the item list
 * changed. It shows the segment row only for two or more links and marks the chosen segment as
 * selected.
 */
package ru.gardetra.sbis.design.link_share.presentation.view

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.link_share.presentation.adapter.LinkShareAdapter
import ru.gardetra.sbis.design.link_share.store.LinkShareStore
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * View экрана шаринга ссылки: переключатель ссылок (если их несколько) и список пунктов меню.
 */
internal class LinkShareView(
    root: View,
    private val adapter: LinkShareAdapter
) : BaseMviView<LinkShareStore.State, LinkShareStore.Intent>() {

    private val segments: LinearLayout = ViewCompat.requireViewById(root, R.id.link_share_segments)

    init {
        ViewCompat.requireViewById<RecyclerView>(root, R.id.link_share_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LinkShareView.adapter
        }
        adapter.onItemClick = { dispatch(LinkShareStore.Intent.OnItemClick(it)) }
    }

    override fun render(model: LinkShareStore.State) {
        if (adapter.content != model.items) adapter.setContent(model.items)
        segments.isVisible = model.linkTitles.size > 1
        // Segment views are rebuilt only when their count differs from the title count. Each gets
        // width 0 and weight 1, so all segments share the row equally.
        if (segments.childCount != model.linkTitles.size) {
            segments.removeAllViews()
            model.linkTitles.forEachIndexed { index, title ->
                segments.addView(
                    SbisTextView(segments.context).apply {
                        text = title
                        val padding = Offset.S.getDimenPx(context)
                        setPadding(padding, padding, padding, padding)
                        setOnClickListener { dispatch(LinkShareStore.Intent.OnLinkSegmentSelected(index)) }
                    },
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                )
            }
        }
        // Example: three titles with selectedLinkSegment 1 leave only the middle child selected,
        // which the selector background shows.
        for (index in 0 until segments.childCount) {
            segments.getChildAt(index).apply {
                isSelected = index == model.selectedLinkSegment
                setBackgroundResource(R.drawable.link_share_option_selector)
            }
        }
    }
}
