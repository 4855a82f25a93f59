/*
 * Connects a filter RecyclerView to an MVI view. During construction it sets up a vertical layout
 * manager and the item animations, then attaches a FilterRecyclerAdapter. Each click callback of
 * that adapter is turned into a FilterContentView.Event and passed to dispatch. Data moves the
 * other way through the renderer, which hands the model's items to the adapter only when they
 * differ from the previously rendered ones.
 */
package ru.gardetra.sbis.design.filter.content.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentViewBinding
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterRecyclerAdapter

/**
 * These are ItemAnimator durations, so both values are in milliseconds.
 */
private const val DEFAULT_FILTER_ADD_ANIMATION_DURATION = 80L
private const val DEFAULT_FILTER_REMOVE_ANIMATION_DURATION = 80L

/**
 * Дефолтная реализация [FilterContentView].
 *
 * @property viewBinding вью-биндинг фильтра.
 * @property styleHolder стили фильтра.
 */
internal class FilterContentViewDefault(
    private val viewBinding: FilterContentViewBinding,
    private val styleHolder: FilterContentStyleHolder = FilterContentStyleHolder(viewBinding.root.context)
) : BaseMviView<FilterContentView.Model, FilterContentView.Event>(), FilterContentView {

    /**
     * Адаптер для списка фильтров.
     */
    private val filterAdapter = viewBinding.filterList.run {
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The cast inside setupAnimation needs the RecyclerView's current item animator to be a
        // SimpleItemAnimator, and the default animator RecyclerView creates is one.
        setupAnimation(this)
        // With false, RecyclerView re-measures itself when adapter contents change, so its size
        // can follow the number of filters.
        setHasFixedSize(false)
        // The adapter is the last expression of run, so it becomes the field value. The two
        // boolean listeners send the same event and differ only in the last argument: true for a
        // checkbox click and false for a click on the whole item.
        FilterRecyclerAdapter(
            styleHolder = styleHolder,
            booleanFilterCheckboxClickListener = { position, isSelected ->
                dispatch(FilterContentView.Event.BooleanFilterClick(position, isSelected, true))
            },
            booleanFilterItemClickListener = { position, isImportant ->
                dispatch(FilterContentView.Event.BooleanFilterClick(position, isImportant, false))
            },
            selectorFilterClickListener = { position ->
                dispatch(FilterContentView.Event.SelectorFilterClick(position))
            },
            selectorMenuFilterItemClickListener = { position, resId ->
                dispatch(FilterContentView.Event.MenuItemClick(position, resId))
            },
            chipsFilterClickListener = { position, chipId ->
                dispatch(FilterContentView.Event.ChipsItemClick(position, chipId))
            },
            periodFilterItemClickListener = { position ->
                dispatch(FilterContentView.Event.PeriodFilterClick(position))
            },
            catalogFilterItemClickListener = { position ->
                dispatch(FilterContentView.Event.CatalogFilterClick(position))
            }
        )
    }.also {
        // The adapter is attached only after the layout manager and animator have been configured
        // on the same list.
        viewBinding.filterList.adapter = it
    }

    /**
     * Рендерер модели: передаёт элементы в адаптер, если они изменились.
     */
    override val renderer: ViewRenderer<FilterContentView.Model> = diff {
        // There is no previous model on the first render, so set always runs then. After that, an
        // items list equal by == to the previous one skips submitList.
        diff(
            get = FilterContentView.Model::items,
            compare = { new, old -> new == old },
            set = { items -> filterAdapter.submitList(items) }
        )
    }

    private fun setupAnimation(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as SimpleItemAnimator).apply {
            // With change animations off, updated items are rebound in place without a cross-fade,
            // and only add and remove use the shortened durations.
            supportsChangeAnimations = false
            addDuration = DEFAULT_FILTER_ADD_ANIMATION_DURATION
            removeDuration = DEFAULT_FILTER_REMOVE_ANIMATION_DURATION
        }
    }
}
