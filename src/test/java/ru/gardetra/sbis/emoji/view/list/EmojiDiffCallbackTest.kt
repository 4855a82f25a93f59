/*
 * Checks item identity and content equality for the emoji list's diff and for GridEmoji. An item's
 * identity comes from its emoji, plus its category in the grid, while the counter and the
 * selection count only as content. The MoreButton and EmojiStub singletons match only themselves.
 */
package ru.gardetra.sbis.emoji.view.list

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.GridEmoji
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

/** Emoji lists diff by the emoji's id (and in the grid by its category too); contents by all fields. */
class EmojiDiffCallbackTest {

    /**
     * The counter defaults to 0, so two models for the same emoji differ only when a counter is
     * given.
     */
    private fun model(emoji: String, counter: Int = 0) = SbisEmojiAndCounterViewModel(SbisEmojiViewModel(emoji), counter)

    @Test
    fun `the same emoji is the same item, its counter is content`() {
        val diff = EmojiDiffCallback()
        val smile = EmojiWithCounter(model("🙂", 1))
        val smileMore = EmojiWithCounter(model("🙂", 2))

        // Counters 1 and 2 on 🙂 give the same item with changed contents, so the list updates the
        // row in place.
        assertTrue(diff.areItemsTheSame(smile, smileMore))
        assertFalse(diff.areContentsTheSame(smile, smileMore))
        assertFalse(diff.areItemsTheSame(smile, EmojiWithCounter(model("🙁"))))
        assertFalse(diff.areItemsTheSame(smile, MoreButton))
        assertTrue(diff.areItemsTheSame(MoreButton, MoreButton))
        assertFalse(diff.areItemsTheSame(EmojiStub, MoreButton))
    }

    @Test
    fun `in the grid one emoji in two categories is two items`() {
        val recent = GridEmoji(model("🙂"), "recent")
        // A different counter and selection still give the same grid item.
        assertTrue(recent.isTheSame(GridEmoji(model("🙂", 3), "recent", isSelected = true)))
        // The same emoji under the category "all" counts as a different item from the one under
        // "recent".
        assertFalse(recent.isTheSame(GridEmoji(model("🙂"), "all")))
    }
}
