/*
 * Builds an emoji cloud view showing reactions for one object and fills it asynchronously. The
 * cloud starts empty and hidden. Once the view is attached to a window, the reaction data is
 * fetched on the IO dispatcher. If the fetch takes longer than a short delay, placeholder items
 * are shown meanwhile. When the result arrives, the cloud gets its counters, its selection and a
 * delegate. Through that delegate, clicks are forwarded to ReactionActionHandler and to the
 * optional listeners.
 */
package ru.gardetra.sbis.design.reactions.pickers.common

import android.content.Context
import android.os.Parcelable
import android.view.View

import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.communication_decl.reactions.ReactionMoreButtonClickListener
import ru.gardetra.sbis.communication_decl.reactions.ReactionPickerSettings
import ru.gardetra.sbis.communication_decl.reactions.ReactionSelectionChangeListener
import ru.gardetra.sbis.design.reactions.ReactionsPlugin
import ru.gardetra.sbis.design.reactions.pickers.utils.OnAttachToWindowLauncher
import ru.gardetra.sbis.emoji.api.SbisEmojiCloudMoreButtonVisibility
import ru.gardetra.sbis.emoji.api.SbisEmojiCloudSelectionDelegate
import ru.gardetra.sbis.emoji.api.SbisEmojiViewsFactory
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

import timber.log.Timber

/** Задержка после которой показываются плейсхолдеры для текущих реакций. */
private const val SKELETON_DELAY_MS: Long = 100

/** Максимальное количество заглушек для текущих реакций. */
private const val SMALL_PICKER_MAX_ITEM = 7

/**
 * Holds no properties, so parceling it stores nothing but the class itself.
 */
@Parcelize
internal class ReactionPanelProvider : Parcelable {

    fun getCloudViewPanel(
        context: Context,
        objectId: UUID,
        entity: ReactionEntity,
        moreButtonClickListener: ReactionMoreButtonClickListener?,
        selectionChangeListener: ReactionSelectionChangeListener?,
        bigPickerSettings: ReactionPickerSettings?
    ): View {
        // INVISIBLE rather than GONE keeps the cloud's layout space while nothing is shown yet.
        val selectedReactionsView =
            SbisEmojiViewsFactory.createEmojiCloud(context, emptyList())
        // Registered as an attach-state listener, so the loading block below starts once the view
        // is attached to a window.
        val attachToWindowLauncher = OnAttachToWindowLauncher()
        selectedReactionsView.addOnAttachStateChangeListener(attachToWindowLauncher)

        selectedReactionsView.visibility = View.INVISIBLE
        // Assigned to the cloud only after data loads, so taps on placeholders reach no handler.
        val cloudDelegate = object : SbisEmojiCloudSelectionDelegate {
            override fun onMoreClicked() {
                // Opens the big picker only when bigPickerSettings is non-null, using its
                // fragmentManager; the listener below is called either way.
                bigPickerSettings?.apply {
                    ReactionsPlugin.reactionsFeature.showReactionPicker(
                        context,
                        fragmentManager,
                        true,
                        objectId,
                        entity
                    )
                }
                moreButtonClickListener?.onMoreButtonClicked()
            }

            override fun onSelectionChanged(deselectedId: EmojiId?, selectedId: EmojiId?) {
                // The selected id wins: switching from A to B sends B, and deselecting A sends A.
                // If both ids are null, the !! throws a NullPointerException.
                val id = (selectedId ?: deselectedId!!).id
                ReactionActionHandler.instance().changeEmotion(objectId, entity, id)
                selectionChangeListener?.onSelectionChanged(deselectedId?.id, selectedId?.id)
            }
        }
        attachToWindowLauncher.launchOnAttachedToWindow {
            val picker =
                async(Dispatchers.IO) {
                    ReactionActionHandler.instance().getSmallPiker(objectId, entity)
                }
            // After 100 ms, if the fetch is still running, the cloud is filled with seven null
            // items as placeholders and made visible. A fetch that finishes sooner shows no
            // placeholders.
            val job = launch(Dispatchers.Main) {
                delay(SKELETON_DELAY_MS)
                // isCompleted is also true when the fetch has failed, so a quick failure shows no
                // placeholders.
                if (!picker.isCompleted) {
                    val list = ArrayList<SbisEmojiAndCounterViewModel?>(SMALL_PICKER_MAX_ITEM).apply {
                        val emoji: SbisEmojiAndCounterViewModel? = null
                        for (i in 0 until SMALL_PICKER_MAX_ITEM) add(emoji)
                    }
                    selectedReactionsView.update(list)
                    selectedReactionsView.visibility = View.VISIBLE
                }
            }

            try {
                val pickerResult = picker.await()
                // Stops the placeholder step if it is still waiting in its delay.
                job.cancel()
                val emotionSelectionItems = pickerResult.emotions.map {
                    SbisEmojiAndCounterViewModel(SbisEmojiViewModel(it.emoji), it.count.toInt())
                }
                // The more button is visible exactly when bigPickerSettings is non-null.
                selectedReactionsView.update(
                    emotionSelectionItems,
                    moreButtonVisibility = bigPickerSettings?.run { SbisEmojiCloudMoreButtonVisibility.VISIBLE }
                        ?: SbisEmojiCloudMoreButtonVisibility.HIDDEN
                )
                selectedReactionsView.setSelectedItem(EmojiId(pickerResult.selected))

                selectedReactionsView.delegate = cloudDelegate
                selectedReactionsView.visibility = View.VISIBLE
            } catch (e: Exception) {
                job.cancel()
                Timber.d(e)
            }
        }
        return selectedReactionsView
    }
}
