/*
 * Drives the reaction authors store with content-list and selection intents, then reads its header
 * state and the labels it emits. Rows for the store and the mapper are built from the generated
 * emotion models: counter rows carry an `EmotionCounter`, person rows a `CollageDataFull`. The
 * second test checks that the mapper turns each row kind into its own item data and throws for a
 * row with no data.
 */
package ru.gardetra.sbis.design.reactions.authors

import android.app.Application
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.core.rx.observer
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorCollageData
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorPersonData
import ru.gardetra.sbis.design.reactions.authors.content.data.mapper.ReactionAuthorsItemDataMapperImpl
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore.Intent
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore.Label
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStoreFactory
import ru.gardetra.sbis.emotion.generated.CollageData
import ru.gardetra.sbis.emotion.generated.CollageDataFull
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModelData
import ru.gardetra.sbis.emotion.generated.EmotionCounter
import ru.gardetra.sbis.service.generated.Decorated

/** The reaction authors panel: its header counts the reactions, and the back button leaves a reaction first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactionAuthorsTest {

    /**
     * Counter row for one reaction: `count` feeds the header total, and the single collage entry
     * becomes the collage's only author.
     */
    private fun counterRow(emoji: String, count: Long) = EmotionAuthorsViewModel(
        stringId = emoji,
        data = EmotionAuthorsViewModelData().apply {
            setValue(EmotionCounter(emoji = emoji, count = count, collageData = arrayListOf(CollageData("Анна Петрова", UUID.randomUUID(), null))))
        }
    )

    /**
     * Person row; a null department shows the subtitle fallback checked in the mapper test.
     */
    private fun personRow(department: String?) = EmotionAuthorsViewModel(
        uuidId = UUID.randomUUID(),
        data = EmotionAuthorsViewModelData().apply {
            setValue(CollageDataFull(personId = UUID.randomUUID(), fullName = "Иван Сидоров", departmentName = department))
        }
    )

    /**
     * A fresh `StateKeeperDispatcher` holds no saved state, so each store starts from its initial
     * state.
     */
    private fun store() = ReactionAuthorsStoreFactory(DefaultStoreFactory()).create(StateKeeperDispatcher())

    @Test
    fun `the header counts the reactions of the list and the back button leaves a selected reaction, then closes`() {
        val store = store()
        val labels = mutableListOf<Label>()
        // Subscribing before any intent is sent means the first `ShowContent` label is captured
        // too.
        store.labels(observer(onNext = { labels += it }))

        // Reaction total from the counters: 3 + 2 = 5; the first list also shows the panel.
        store.accept(Intent.HandleContentListChanges(listOf(counterRow("👍", 3), counterRow("🔥", 2))))
        assertEquals(5, store.state.headerData.reactionCounter)
        assertTrue(store.state.isShown)
        assertEquals(listOf(Label.ShowContent), labels)

        // Opening the 👍 reaction sets the author counter from the count passed here, 3.
        store.accept(Intent.HandleReactionSelection("👍", 3))
        // While a reaction is open, its list does not change the total.
        store.accept(Intent.HandleContentListChanges(listOf(counterRow("👍", 1))))
        assertEquals(5, store.state.headerData.reactionCounter)
        assertEquals(3, store.state.headerData.authorCounter)

        // The first back press only leaves the open reaction (emitting `BackReactionFolder`). The
        // second press, with nothing selected, emits `CloseScreen`.
        store.accept(Intent.HandleBackButtonClick)
        assertNull(store.state.headerData.selectedReaction)
        store.accept(Intent.HandleBackButtonClick)
        assertEquals(listOf(Label.ShowContent, Label.BackReactionFolder, Label.CloseScreen), labels)
    }

    @Test
    fun `rows become a reaction collage or a person, and a row of another kind is refused`() {
        val mapper = ReactionAuthorsItemDataMapperImpl()
        // The mapper reads only `origin`, so the decoration's other values are left at their
        // defaults.
        fun decorated(row: EmotionAuthorsViewModel?) = Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>(origin = row)

        val collage = mapper.map(decorated(counterRow("👍", 3))) as ReactionAuthorCollageData
        assertEquals("👍", collage.reaction)
        assertEquals(3L, collage.count)
        // `counterRow` always adds exactly one collage entry.
        assertEquals(1, collage.collageData.size)

        val person = mapper.map(decorated(personRow(null))) as ReactionAuthorPersonData
        assertEquals("Иван Сидоров", person.title)
        // A null department becomes an empty subtitle rather than null.
        assertEquals("", person.subtitle)

        // A row with no value set matches neither kind, and a null origin fails the same way, both
        // with `IllegalArgumentException`.
        val failure = runCatching { mapper.map(decorated(EmotionAuthorsViewModel())) }.exceptionOrNull()
        assertTrue(failure is IllegalArgumentException)
        assertTrue(runCatching { mapper.map(decorated(null)) }.exceptionOrNull() is IllegalArgumentException)
    }
}
