/*
 * Describes an emoji picker that is opened through show, plus static helpers for the screen that
 * hosts it. Results travel through the FragmentManager fragment-result API: whoever sets a result
 * under one of the REQUEST_KEY_* constants reaches the matching listener registered here, which
 * reads BUNDLE_KEY_EMOJI_ID or BUNDLE_KEY_SEARCH_REQUEST and hands the string to a callback.
 * Closing finds the picker by PICKER_FRAGMENT_TAG, so the shown fragment must carry that tag for
 * closeEmojiPicker to reach it.
 */
package ru.gardetra.sbis.emoji.api

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.emoji.model.EmojiId

/**
 * Базовый интерфейс, описывающий отображалку списка эмодзи, которая позволяет выбирать и удалять эмодзи.
 */
interface SbisEmojiPicker {
    /**
     * Используется для отображения списка эмодзи
     */
    fun show(
        context: Context,
        fragmentManager: FragmentManager,
        animated: Boolean,
        horizontalAlignment: HorizontalAlignment,
        verticalAlignment: VerticalAlignment,
        anchor: View? = null,
        selectionChangeListener: SbisEmojiSelectionChangeListener? = null,
        searchRequestListener: SbisEmojiSearchRequestListener? = null
    )

    /**
     * Helpers live in the companion so a host can subscribe or close without holding a picker
     * instance.
     */
    companion object {
        /**
         * Используется для подписи на выбор эмодзи
         *
         * [onEmojiSelected] - вызывается при выборе эмодзи
         */
        fun setEmojiSelectedListener(
            lifecycleOwner: LifecycleOwner,
            fragmentManager: FragmentManager,
            onEmojiSelected: (EmojiId) -> Unit
        ) {
            // The listener is bound to lifecycleOwner and removed when it is destroyed;
            // registering again for the same key replaces the earlier listener.
            fragmentManager.setFragmentResultListener(
                REQUEST_KEY_EMOJI_SELECTED,
                lifecycleOwner
            ) { _, bundle ->
                val emojiId = bundle.getString(BUNDLE_KEY_EMOJI_ID)!!
                // The !! makes a result without BUNDLE_KEY_EMOJI_ID throw instead of reaching the
                // callback; the raw string is wrapped in EmojiId.
                onEmojiSelected(EmojiId(emojiId))
            }
        }

        /**
         * Используется для подписи на снятие выбора эмодзи
         *
         * [onEmojiDeselected] - вызывается при снятии выбора эмодзи
         */
        fun setEmojiDeselectedListener(
            lifecycleOwner: LifecycleOwner,
            fragmentManager: FragmentManager,
            onEmojiDeselected: (EmojiId) -> Unit
        ) {
            // Uses its own request key, so selection and deselection results never reach each
            // other's callback.
            fragmentManager.setFragmentResultListener(
                REQUEST_KEY_EMOJI_DESELECTED,
                lifecycleOwner
            ) { _, bundle ->
                val emojiId = bundle.getString(BUNDLE_KEY_EMOJI_ID)!!
                // Same rule as selection: a missing id throws before the callback runs.
                onEmojiDeselected(EmojiId(emojiId))
            }
        }

        /**
         * Используется для подписи на поисковые запросы из списка эмодзи
         */
        fun setEmojiPickerSearchRequestListener(
            lifecycleOwner: LifecycleOwner,
            fragmentManager: FragmentManager,
            onSearchRequest: (String) -> Unit
        ) {
            fragmentManager.setFragmentResultListener(
                REQUEST_KEY_EMOJI_SEARCH,
                lifecycleOwner
            ) { _, bundle ->
                val searchRequest = bundle.getString(BUNDLE_KEY_SEARCH_REQUEST)!!
                // The search string is passed on unwrapped, unlike emoji ids.
                onSearchRequest(searchRequest)
            }
        }

        /**
         * Закрывает отображаемый список эмодзи, если он найден по тегу
         */
        fun closeEmojiPicker(
            fragmentManager: FragmentManager
        ) {
            // Returns null when no fragment with this tag is added; then neither branch matches
            // and nothing happens.
            val fragment = fragmentManager.findFragmentByTag(PICKER_FRAGMENT_TAG)
            when {
                // Checked first, so a fragment that is both types closes through closeContainer
                // here, not through its viewModel.
                fragment is Container.Closeable -> {
                    fragment.closeContainer()
                }
                fragment is SbisContainer -> {
                    // When viewModel is null the safe call skips closing.
                    fragment.viewModel?.closeContainer()
                }
            }
        }
    }
}

/**
 * Tag that closeEmojiPicker looks up to find the shown picker fragment.
 */
const val PICKER_FRAGMENT_TAG = "SBIS_EMOJI_PICKER"
/**
 * Request keys must match on both sides: a result set under one reaches only the listener
 * registered for that same key.
 */
const val REQUEST_KEY_EMOJI_SELECTED = "KEY_EMOJI_SELECTED"
const val REQUEST_KEY_EMOJI_DESELECTED = "KEY_EMOJI_DESELECTED"
const val REQUEST_KEY_EMOJI_SEARCH = "KEY_EMOJI_SEARCH"
/**
 * Bundle key read for the emoji id in both selection and deselection results.
 */
const val BUNDLE_KEY_EMOJI_ID = "BUNDLE_KEY_EMOJI_ID"
/**
 * Bundle key read for the search string in results under REQUEST_KEY_EMOJI_SEARCH.
 */
const val BUNDLE_KEY_SEARCH_REQUEST = "BUNDLE_KEY_SEARCH_REQUEST"
