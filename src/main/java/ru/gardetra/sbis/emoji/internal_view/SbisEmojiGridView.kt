/*
 * RecyclerView that shows emojis grouped by category, with its behavior held in a controller that
 * also serves as this view's public interface. The controller is built with the action listener,
 * the category-change callback and a grid layout manager; init then gives it the adapter and the
 * style holder. Scroll events and instance state are forwarded to the controller, and SavedState
 * carries the category id beside the RecyclerView state.
 */
package ru.gardetra.sbis.emoji.internal_view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.emoji.controller.SbisEmojiGridViewController
import ru.gardetra.sbis.emoji.controller.SbisEmojiGridViewControllerImpl
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.EmojiGridLayoutManager
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.SbisEmojiGridAdapter
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiWithCounterStyleHolder

/** Внутреннее view для отображения списка эмодзи с группировкой по категориям */
@SuppressLint("ViewConstructor")
internal class SbisEmojiGridView(
    context: Context,
    styleHolder: EmojiPickerStyleHolder,
    pickerActionListener: SbisEmojiPickerView.EmojiPickerActionListener,
    onSelectedCategoryChanged: (String) -> Unit,
    private val controller: SbisEmojiGridViewController =
        SbisEmojiGridViewControllerImpl(
            pickerActionListener, onSelectedCategoryChanged, EmojiGridLayoutManager(context)
        )
) : RecyclerView(context),
    SbisEmojiGridViewController by controller {

    init {
        val adapter = SbisEmojiGridAdapter(
            context, EmojiStyleHolder(context),
            EmojiWithCounterStyleHolder(context), styleHolder
        )
        this.adapter = adapter
        controller.init(this, adapter, styleHolder)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        controller.onScrollStateChanged(state)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // RecyclerView also calls onScrolled with zero deltas when a layout changes the visible
        // range; only real vertical movement reaches the controller.
        if (dy == 0) return
        controller.onGridScrolled()
    }

    override fun onSaveInstanceState(): Parcelable =
        controller.saveState(super.onSaveInstanceState())

    override fun onRestoreInstanceState(state: Parcelable) {
        // If the controller yields no SavedState, the incoming state goes to super unchanged.
        super.onRestoreInstanceState(controller.restoreState(state)?.superState ?: state)
    }

    @Parcelize
    internal data class SavedState(
        val superState: Parcelable?, val categoryId: String?
    ) : Parcelable
}
