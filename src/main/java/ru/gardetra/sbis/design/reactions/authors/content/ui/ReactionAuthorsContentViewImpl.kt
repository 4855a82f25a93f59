/*
 * Connects the reaction authors list widget to the MVI view. On construction it pads the list's
 * progress bar and hides paging indicators. bind passes the list component to the widget and
 * collects its item clicks. Each click becomes a reaction or person event that is dispatched to
 * the view's consumers.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.reactions.databinding.DesignReactionsAuthorsContentFragmentBinding
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsFilter
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Реализация mvi вью работы со списком авторов реакций.
 */
internal class ReactionAuthorsContentViewImpl(
    private val binding: DesignReactionsAuthorsContentFragmentBinding
) : BaseMviView<ReactionAuthorsContentView.Model, ReactionAuthorsContentView.Event>(), ReactionAuthorsContentView {

    /**
     * Top and bottom padding get the X3L offset, while left and right keep their current values.
     * If the list has no view with the progress bar id, the padding step is skipped.
     */
    init {
        binding.designReactionsAuthorsList.findViewById<View>(ru.gardetra.sbis.crud4.R.id.crud4_progress_bar_id)
            ?.apply {
                setPadding(
                    paddingLeft,
                    Offset.X3L.getDimenPx(context),
                    paddingRight,
                    Offset.X3L.getDimenPx(context)
                )
            }

        suppressPagingLoaders()
    }

    /**
     * Обработчик кликов в списке пользователей реакций / непосредественно самих реакций с помощью [item]
     */
    @Suppress("DEPRECATION")
    private fun onItemClicked(item: Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>) {
        // Items without an origin are ignored. A counter item is checked first, so when both flags
        // are set only the reaction event is sent. If a flag is set but its field is null, nothing
        // is dispatched.
        val origin = item.origin ?: return
        if (origin.data.isEmotionCounter) {
            origin.data.fieldEmotionCounter?.let {
                // The event pairs the item's identifier with the emoji and the count from the
                // counter field.
                dispatch(
                    ReactionAuthorsContentView.Event.ReactionItemClicked(
                        id = origin.identifier,
                        reaction = it.emoji,
                        counter = it.count
                    )
                )
            }
        } else if (origin.data.isCollageDataFull) {
            origin.data.fieldCollageDataFull?.let {
                dispatch(
                    ReactionAuthorsContentView.Event.PersonItemClicked(uuid = it.personId)
                )
            }
        }
    }

    /**
     * Подавление отображения индикаторов пейджинга.
     */
    private fun suppressPagingLoaders() {
        binding.designReactionsAuthorsList.apply {
            // Both directions are suppressed, so no load indicator appears at either end of the
            // list.
            suppressLoadNextIndicator = true
            suppressLoadPrevIndicator = true
        }
    }

    override fun bind(
        lifecycleScope: CoroutineScope,
        component: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, EmotionAuthorsFilter, EmotionAuthorsViewModel, PathModel<ParcelableTuple2<UUID, String>, HashMap<String, String>>, ParcelableTuple2<UUID, String>>,
    ) {
        // Clicks are collected in a coroutine of the given scope, so collection ends when that
        // scope is cancelled. Each call to bind starts another collector.
        lifecycleScope.launch {
            component.onItemClickFlow.collect {
                onItemClicked(it)
            }
        }
        binding.designReactionsAuthorsList.bindViewModel(component)
    }
}
