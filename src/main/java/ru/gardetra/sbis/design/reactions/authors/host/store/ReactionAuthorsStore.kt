/*
 * Declares the contract of an MVIKotlin store: the intents it accepts, the state it keeps and the
 * labels it emits. State is Parcelable and has defaults, so it can be saved and restored, and a
 * fresh State() serves when nothing was saved.
 */
package ru.gardetra.sbis.design.reactions.authors.host.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.reactions.authors.host.data.ReactionAuthorsHeaderData
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore.Intent
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore.Label
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStore.State
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel

internal interface ReactionAuthorsStore : Store<Intent, State, Label> {

    sealed interface Intent {
        data class HandleContentListChanges(val dataList: List<EmotionAuthorsViewModel>) : Intent
        data class HandleReactionSelection(val reaction: String, val counter: Int) : Intent
        data object HandleBackButtonClick : Intent
    }

    /**
     * Both fields have defaults, so State() is the fallback initial state when the StateKeeper
     * holds nothing.
     */
    @Parcelize
    data class State(val headerData: ReactionAuthorsHeaderData = ReactionAuthorsHeaderData(), val isShown: Boolean = false) : Parcelable

    /**
     * Labels are one-off outputs for the store's consumers rather than part of the kept state.
     */
    sealed interface Label {
        data object PlaceHierarchyFragment : Label
        data object BackReactionFolder : Label
        data object CloseScreen : Label
        data object ShowContent : Label
    }
}
