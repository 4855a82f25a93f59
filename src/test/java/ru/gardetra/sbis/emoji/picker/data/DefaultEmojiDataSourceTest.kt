/*
 * Reads the first emission of DefaultEmojiDataSource's category and selection flows on the
 * Robolectric application. It checks the order of the categories, that the recent list from the
 * provider comes first, that every default category has emoji, and a title taken from resources.
 * Recent is a minimal RecentReactionsListProvider whose flow gives its fixed list, and its parcel
 * methods write nothing.
 */
package ru.gardetra.sbis.emoji.picker.data

import android.app.Application
import android.content.Context
import android.os.Parcel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

/** The emoji picker's data: the default categories read from the bundled emoji file, with the recent ones first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultEmojiDataSourceTest {

    private val context = RuntimeEnvironment.getApplication()

    private class Recent(private val emojis: List<String>) : RecentReactionsListProvider {
        override fun getItemsFlow(context: Context): Flow<List<SbisEmojiViewModel>> = flowOf(emojis.map(::SbisEmojiViewModel))
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    @Test
    fun `the picker gets the recent emoji first, then every default category filled from the emoji file`() = runBlocking {
        // 😂 is both the selected emoji and one of the recent ones.
        val source = DefaultEmojiDataSource(EmojiId("😂"), recentReactionsProvider = Recent(listOf("👍", "😂")))

        val categories = source.getCategoriesFlow(context).first()

        assertEquals(
            listOf("recent", "emotions", "people", "activity", "nature", "food", "travel", "objects", "symbols"),
            categories.map { it.id }
        )
        // The recent category keeps the provider's order.
        assertEquals(listOf("👍", "😂"), categories.first().emojis.map { it.emoji })
        assertTrue(categories.drop(1).all { it.emojis.isNotEmpty() })
        // An emoji in the recent list still stays in its own default category.
        assertTrue("😂" in categories.single { it.id == "emotions" }.emojis.map { it.emoji })
        // By the order checked above, index 5 is "food", and its title comes from the design_emoji
        // string resource.
        assertEquals(context.getString(ru.gardetra.sbis.design_emoji.R.string.design_emoji_category_food), categories[5].title)
        assertEquals(EmojiId("😂"), source.getSelectedItemFlow(context).first())
    }

    @Test
    fun `without recent emoji the picker starts with the default categories`() = runBlocking {
        val categories = DefaultEmojiDataSource(EmojiId("😀")).getCategoriesFlow(context).first()

        assertEquals("emotions", categories.first().id)
        // Without a recent provider there is no recent category, which leaves the 8 default ones.
        assertEquals(8, categories.size)
    }
}
