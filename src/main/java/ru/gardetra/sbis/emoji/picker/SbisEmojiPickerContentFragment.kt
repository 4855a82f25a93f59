/*
 * Hosts an emoji picker inside a movable card supplied by the parent fragment. It creates a
 * SbisEmojiPickerView, feeds it categories, current items and the selected item from a data-source
 * flow, and passes the view's selection and search events on twice: as fragment results on the
 * parent's fragment manager and to optional listeners. The data source and listeners live only in
 * the arguments bundle written by newInstance and are read back on each use. The keyboard
 * callbacks and the card's slide callback share lastPanelOffset and isExpandedByKeyboard, so the
 * card expands when the keyboard opens, and the keyboard hides when the card slides down past
 * half.
 */
package ru.gardetra.sbis.emoji.picker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.AutoClearedFragmentHolder
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.appContext
import ru.gardetra.sbis.common.util.finder.HandlerFinderFactory
import ru.gardetra.sbis.common.util.finder.HandlerFinderProvider
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerDataSource
import ru.gardetra.sbis.emoji.api.SbisEmojiSearchRequestListener
import ru.gardetra.sbis.emoji.api.SbisEmojiSelectionChangeListener
import ru.gardetra.sbis.emoji.internal_view.SbisEmojiPickerView
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl

/**
 * Контент фрагмента пикера эмоции.
 */
class SbisEmojiPickerContentFragment : Fragment(), Content,
        SbisEmojiPickerView.EmojiPickerActionListener,
        AdjustResizeHelper.KeyboardEventListener {

    /**
     * Set only when the keyboard opens while the card is at or below half offset, so closing the
     * keyboard restores the initial height only for an expansion the keyboard caused, not one the
     * user dragged open.
     */
    private var isExpandedByKeyboard = false

    /** Offset присоединённой к фрагменту movable карточки. */
    private var lastPanelOffset = 0f

    /**
     * Null after onDestroyView, so updates from collectors or callbacks that arrive without a view
     * are dropped through the safe calls.
     */
    internal var pickerView: SbisEmojiPickerView? = null

    /** Источник данных. */
    private val dataSource: SbisEmojiPickerDataSource
        get() = dataSourceKeySpec.get(requireArguments())!!

    /** Поставщик обработчика событий. */
    private val handlerFinderProvider: HandlerFinderProvider by nonSyncLazy { HandlerFinder(this) }

    override fun onCloseContent() {
        super.onCloseContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view takes this fragment as its action listener, which is how onItemSelectionChanged
        // and onSearchRequestChanged get called.
        return SbisEmojiPickerView(requireContext(), this).also {
            pickerView = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The parent's slide callback is swapped for an empty lambda so the parent stops updating
        // this fragment's offset once the view is gone.
        pickerView = null
        (parentFragment as? ContainerMovableDelegate)?.setSlideCallback { }
    }

    override fun onBackPressed(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions use viewLifecycleOwner, so they can start only once the view exists and
        // are cancelled with it.
        initSubscriptions()
        setupHideKeyboardWhenCollapsed()
    }

    override fun onItemSelectionChanged(old: EmojiId?, selected: EmojiId?) {
        // Deselection is posted before selection: switching from emoji A to B sends
        // KEY_EMOJI_DESELECTED with A's id, then KEY_EMOJI_SELECTED with B's.
        if (old != null) notifyEmojiSelectionResult("KEY_EMOJI_DESELECTED", old)
        if (selected != null) notifyEmojiSelectionResult("KEY_EMOJI_SELECTED", selected)
        // The listener argument is optional, so nothing is called when newInstance got null.
        selectionChangeListenerSpec.get(requireArguments())?.onSelectionChanged(
            old, selected,
            appContext = appContext,
            handlerFinderProvider = handlerFinderProvider
        )
    }

    override fun onSearchRequestChanged(request: String) {
        // Posted to the same fragment manager as the selection results, under the request key
        // KEY_EMOJI_SEARCH.
        parentFragment?.parentFragmentManager?.setFragmentResult(
            "KEY_EMOJI_SEARCH",
            bundleOf("BUNDLE_KEY_SEARCH_REQUEST" to request)
        )
        searchRequestListenerSpec.get(requireArguments())?.onSearchRequestChanged(
            request,
            appContext = appContext,
            handlerFinderProvider = handlerFinderProvider
        )
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // При открытии клавиатуры разворачиваем карточку.
        if (lastPanelOffset <= OFFSET_HALF) {
            isExpandedByKeyboard = true
        }
        (parentFragment as? ContainerMovableDelegate)
            ?.setPeekHeight(ContainerMovableDelegateImpl.PeekHeightType.EXPANDED)

        return false
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // In landscape the card keeps its height and the flag is not cleared, so a later close in
        // portrait can still restore INIT.
        if (!DeviceConfigurationUtils.isLandscape(requireContext()) && isExpandedByKeyboard) {
            (parentFragment as? ContainerMovableDelegate)
                ?.setPeekHeight(ContainerMovableDelegateImpl.PeekHeightType.INIT)
            isExpandedByKeyboard = false
        }

        return false
    }

    /**
     * Starts three independent collectors in the view's lifecycle scope and returns the Job of the
     * last one only. All three are cancelled when the view is destroyed.
     */
    private fun initSubscriptions(): Job {
        val coroutineScope = viewLifecycleOwner.lifecycleScope
        coroutineScope.launch {
            // flowOn moves the upstream work to Dispatchers.IO, while collect stays on the
            // lifecycle scope's main dispatcher, so the view is only touched on the main thread.
            dataSource.getCategoriesFlow(requireContext())
                .flowOn(Dispatchers.IO)
                .collect {
                    pickerView?.updateCategories(it)
                }
        }
        coroutineScope.launch {
            dataSource.getCurrentItemsFlow(requireContext())
                .flowOn(Dispatchers.IO)
                .collect {
                    pickerView?.updateCurrentItems(it)
                }
        }
        return coroutineScope.launch {
            dataSource.getSelectedItemFlow(requireContext())
                .flowOn(Dispatchers.IO)
                .collect { selected ->
                    // No selected emoji leaves the grid as it is.
                    selected?.let { pickerView?.setSelectedItem(it) }
                }
        }
    }

    /**
     * Stores only emojiId.id under BUNDLE_KEY_EMOJI_ID. Nothing is sent when the fragment has no
     * parent.
     */
    private fun notifyEmojiSelectionResult(requestKey: String, emojiId: EmojiId) {
        parentFragment?.parentFragmentManager?.setFragmentResult(
            requestKey,
            bundleOf("BUNDLE_KEY_EMOJI_ID" to emojiId.id)
        )
    }

    private fun setupHideKeyboardWhenCollapsed() {
        (parentFragment as? ContainerMovableDelegate)
            ?.setSlideCallback {
                // Acts only when the offset crosses half going down. For example, 0.7 to 0.4 hides
                // the search keyboard, but 0.4 to 0.3 and 0.3 to 0.6 do not.
                if (lastPanelOffset > OFFSET_HALF && it <= OFFSET_HALF) {
                    pickerView?.hideSearchKeyboard()
                }
                // The offset is updated after the check so the comparison uses the previous value.
                // onKeyboardOpenMeasure also reads it.
                lastPanelOffset = it
            }
    }

    /**
     * Each spec pairs an argument key with Bundle and Intent accessors that store and read back a
     * Parcelable of the given type.
     */
    companion object {

        /** Ключ [KeySpec], для хранения провайдера данных. */
        private val dataSourceKeySpec: KeySpec<SbisEmojiPickerDataSource> =
            KeySpecImpl<SbisEmojiPickerDataSource>(
                "ARG_DATA_SOURCE",
                Bundle::putParcelable,
                { bundle, key -> bundle.getParcelableUniversally(key, SbisEmojiPickerDataSource::class.java) },
                Intent::putExtra,
                { intent, key -> intent.extras?.getParcelableUniversally(key, SbisEmojiPickerDataSource::class.java) }
            )

        /** Ключ [KeySpec], для хранения слушателя изменения выбора. */
        private val selectionChangeListenerSpec: KeySpec<SbisEmojiSelectionChangeListener> =
            KeySpecImpl<SbisEmojiSelectionChangeListener>(
                "ARG_SELECTION_CHANGE_LISTENER",
                Bundle::putParcelable,
                { bundle, key -> bundle.getParcelableUniversally(key, SbisEmojiSelectionChangeListener::class.java) },
                Intent::putExtra,
                { intent, key ->
                    intent.extras?.getParcelableUniversally(key, SbisEmojiSelectionChangeListener::class.java)
                }
            )

        /**  Ключ [KeySpec], для хранения слушателя изменения поисковой строки. */
        private val searchRequestListenerSpec: KeySpec<SbisEmojiSearchRequestListener> =
            KeySpecImpl<SbisEmojiSearchRequestListener>(
                "ARG_SEARCH_REQUEST_LISTENER",
                Bundle::putParcelable,
                { bundle, key -> bundle.getParcelableUniversally(key, SbisEmojiSearchRequestListener::class.java) },
                Intent::putExtra,
                { intent, key ->
                    intent.extras?.getParcelableUniversally(key, SbisEmojiSearchRequestListener::class.java)
                }
            )

        /**
         * Создаёт фрагмент.
         */
        fun newInstance(
            dataSource: SbisEmojiPickerDataSource,
            selectionChangeListener: SbisEmojiSelectionChangeListener?,
            searchRequestListener: SbisEmojiSearchRequestListener?
        ): SbisEmojiPickerContentFragment
                = SbisEmojiPickerContentFragment().apply {
            // The arguments bundle is the only store for the source and listeners. The dataSource
            // getter uses !! on its spec, so the fragment has to be built through this method.
            arguments = Bundle().apply {
                putKeySpec(dataSourceKeySpec, dataSource)
                putKeySpec(selectionChangeListenerSpec, selectionChangeListener)
                putKeySpec(searchRequestListenerSpec, searchRequestListener)
            }
        }
    }

    /** Поставщик обработчика событий. */
    private class HandlerFinder(
        fragment: SbisEmojiPickerContentFragment
    ) : HandlerFinderProvider {
        /** Владелец AndroidComponent. */
        private val androidComponent = AutoClearedFragmentHolder(fragment)

        /**
         * Every call passes the factory the same holder, created once for this fragment.
         */
        override fun <T> getFinder(factory: HandlerFinderFactory<T>): T {
            return factory.provide(androidComponent)
        }
    }
}

/**
 * Offset that divides a collapsed card from an expanded one, used by the keyboard-open check and
 * the slide callback.
 */
private const val OFFSET_HALF = 0.5f
