/*
 * Forwards search text typed in the emoji picker to the reaction handler. The listener is
 * parcelable and keeps only objectId and entity. On each change it looks for a parent Fragment
 * through the supplied finder and, if one is found, runs the search on the IO dispatcher in that
 * fragment's lifecycleScope. If no fragment is found, the request is dropped.
 */
package ru.gardetra.sbis.design.reactions.pickers.big

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.finder.DefaultFragmentFinder
import ru.gardetra.sbis.common.util.finder.HandlerFinderProvider
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionActionHandler
import ru.gardetra.sbis.emoji.api.SbisEmojiSearchRequestListener

@Parcelize
internal class ReactionPickerSearchRequestListenerImpl(
    private val objectId: UUID,
    private val entity: ReactionEntity
) : SbisEmojiSearchRequestListener {
    override fun onSearchRequestChanged(
        request: String,
        appContext: Context,
        handlerFinderProvider: HandlerFinderProvider
    ) {
        handlerFinderProvider.getFinder(DefaultFragmentFinder.Provider())
            .findParentFragment(Fragment::class)?.run {
                // Because the search runs in the fragment's lifecycleScope, it is cancelled once
                // that fragment's lifecycle is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    // search returns nothing to this listener; its results are published through
                    // ReactionDataSourceEventManager under objectId.
                    ReactionActionHandler.instance().search(objectId, entity, request)
                }
            }
    }
}
