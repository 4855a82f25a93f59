/*
 * Shows emoji list entries in a ListAdapter with three view kinds: emoji with counter, stub and
 * More button. Each item's class hash serves as its view type, and onCreateViewHolder matches it
 * back to build the view from the style holders and pass in the click handlers. Only emoji holders
 * are bound to item data.
 */
package ru.gardetra.sbis.emoji.view.list

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import ru.gardetra.sbis.emoji.view.list.holder.EmojiAndCounterViewHolder
import ru.gardetra.sbis.emoji.view.list.holder.EmojiStubViewHolder
import ru.gardetra.sbis.emoji.view.list.holder.MoreButtonViewHolder
import ru.gardetra.sbis.emoji.view.util.EmojiCloudStyleHolder
import ru.gardetra.sbis.emoji.view.util.createEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.util.createEmojiStubView
import ru.gardetra.sbis.emoji.view.util.createMoreButtonView
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiWithCounterStyleHolder

/**
 * [ListAdapter] для отображения списка эмоджи в [SbisEmojiCloud].
 * Реализация основана на [AsyncListDiffer], так что список загружается на фоновом потоке.
 *
 * @property baseStyleHolder базовые стили.
 * @property styleHolder стили облака.
 * @property emojiWithCounterStyleHolder стили позици эмоджи с рядом находящимся счетчиком.
 */
internal class SbisEmojiCloudAdapter(
    private val baseStyleHolder: EmojiStyleHolder,
    private val styleHolder: EmojiCloudStyleHolder,
    private val emojiWithCounterStyleHolder: EmojiWithCounterStyleHolder
) : ListAdapter<EmojiListItem, ViewHolder>(EmojiDiffCallback()) {

    /** Обработчик нажатия на элемент с эмоджи */
    var onEmojiItemClick: (Int) -> Unit = {}

    /** Обработчик нажатия на кнопку "Ещё" */
    var onMoreButtonClick: () -> Unit = { }

    /**
     * The view type is the hash of the item's class, so an EmojiStub item yields
     * viewTypeOf(EmojiStub::class.java), the same key onCreateViewHolder checks.
     */
    override fun getItemViewType(position: Int) = viewTypeOf(getItem(position)::class.java)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Stub and More button holders carry no per-item data, so bind leaves them untouched.
        if (holder is EmojiAndCounterViewHolder) {
            val item = getItem(position)
            // The cast holds because this holder was created for the view type of
            // EmojiWithCounter.
            holder.bind(item as EmojiWithCounter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        viewTypeOf(EmojiWithCounter::class.java) -> {
            val view = createEmojiAndCounterView(parent.context, emojiWithCounterStyleHolder, baseStyleHolder)
            // The handler value current at this moment is captured, so assigning onEmojiItemClick
            // later does not reach holders already created.
            EmojiAndCounterViewHolder(view, onEmojiItemClick)
        }

        viewTypeOf(EmojiStub::class.java) -> {
            val view = createEmojiStubView(parent.context, styleHolder)
            EmojiStubViewHolder(view)
        }

        viewTypeOf(MoreButton::class.java) -> {
            val view = createMoreButtonView(parent.context, styleHolder)
            // onMoreButtonClick is captured the same way, at holder creation.
            MoreButtonViewHolder(view, onMoreButtonClick)
        }

        else -> throw IllegalStateException("Unexpected view type $viewType".toString())
    }

}
