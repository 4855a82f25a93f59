/*
 * Builds the MVIKotlin store that holds the state of the top navigation bar. An intent goes to the
 * executor, which turns it into one or more messages and sometimes into a label; the reducer
 * applies each message by copying the state and replacing one field. Most intents map to a single
 * message. The sync-state, presentation-context, back-button, counter-value and graphic-background
 * intents instead derive several visibility flags from the current state. Those branches read
 * state through getState after dispatching, so they rely on a dispatched message already being
 * reduced when the next line runs.
 */
package ru.gardetra.sbis.design.topNavigation.mvi

import androidx.annotation.ColorInt
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationPresentationContext
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore.Intent
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore.Intent.*
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore.Label
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore.State
import ru.gardetra.sbis.mvi_extension.SimpleExecutor

/**
 * Фабрика [TopNavigationStore].
 */
internal class TopNavigationStoreFactory(
    private val storeFactory: StoreFactory
) {
    /** Производит новый [TopNavigationStore]. */
    fun create(): TopNavigationStore =
        object : TopNavigationStore,
            Store<TopNavigationStore.Intent, TopNavigationStore.State, TopNavigationStore.Label> by storeFactory.create(
                initialState = TopNavigationStore.State(),
                name = "TopNavigationStore",
                executorFactory = { ExecutorImpl() },
                reducer = ReducerImpl()
            ) {}

    /**
     * Messages from the executor to the reducer; each carries one new value for one state field.
     * It is a plain interface rather than a sealed one, so the reducer's when needs a fallback
     * branch.
     */
    interface Message {
        /** Сообщение об изменении видимости LoadingIndicator. */
        data class LoadingIndicatorVisibilityChanged(val isVisible: Boolean) : Message

        /** Сообщение об изменении видимости No_Network_Icon. */
        data class NoNetworkIconVisibilityChanged(val isVisible: Boolean) : Message

        /** Сообщение об изменении видимости BackBtn слева. */
        data class LeftBackBtnVisibilityChanged(val isVisible: Boolean) : Message

        /** Сообщение об изменении видимости счетчика непрочитанных. */
        data class LeftCounterVisibilityChanged(val isVisible: Boolean) : Message

        /** Сообщение об изменении видимости BackBtn справа. */
        data class RightBackBtnVisibilityChanged(val isVisible: Boolean) : Message

        /** Сообщение об изменении видимости разделителя. */
        data class IsDividerVisibleChanged(val isVisible: Boolean) : Message

        /** Сообщение об установке значения для счетчика непрочитанных. */
        data class LeftCounterValueChanged(val value: Int) : Message

        /** Сообщение об установке контекста, в котором показывается ToolBar. */
        data class PresentationContextChanged(val context: SbisTopNavigationPresentationContext) : Message

        /** Сообщение об изменении размера leftIcon. */
        data class LeftIconSizeChanged(val size: SbisDimen) : Message

        /** Сообщение об изменении положения текста заголовка. */
        data class TitleAlignmentChanged(val titleAlignment: HorizontalAlignment) : Message

        /** Сообщение об изменении положения кастомной вьюхи. */
        data class CustomViewAlignmentChanged(val alignment: HorizontalAlignment) : Message

        /** Сообщение об установке флага, включающего возможность редактировать большой заголовок. */
        data class IsEditingEnabledChanged(val isEnabled: Boolean) : Message

        /** Сообщение об установке максимального количества отображаемых строк заголовка. */
        data class SmallTitleMaxLinesChanged(val maxLines: Int) : Message

        /** Сообщение об установке фонового цвета. */
        data class BackgroundColorChanged(@ColorInt val color: Int) : Message

        /** Сообщение об установке максимального количества отображаемых строк подзаголовка. */
        data class SmallSubtitleMaxLinesChanged(val maxLines: Int) : Message

        /** Сообщение об изменении цвета заголовка. */
        data class TitleColorChanged(val color: SbisColor) : Message

        /** Сообщение об изменении цвета подзаголовка схлопнутого ToolBar. */
        data class SmallTitleSubtitleColorChanged(val color: SbisColor) : Message

        /** Сообщение об изменении цвета подзаголовка развернутого ToolBar. */
        data class LargeTitleSubtitleColorChanged(val color: SbisColor) : Message

        /** Сообщение об изменении цвета текста у кнопки назад. */
        data class BackBtnTextColorChanged(val color: SbisColor) : Message

        /** Сообщение об изменении типа тулбара. */
        data class IsOldToolbarChanged(val isOld: Boolean) : Message

        /** Сообщение об установке режима кнопки назад. */
        data class BackButtonModeChanged(val mode: BackButtonMode) : Message
        /** Сообщение об установке режима цветовой палитры Zen. */
        data class ZenThemeChanged(val state: ZenThemeState) : Message
        /** Сообщение об обновлении содержимого хэдера. */
        data class ContentChanged(val content: SbisTopNavigationContent) : Message
        /** Сообщение об изменении режима отображения хэдера. */
        data class CollapsedStateChanged(val isCollapsed: Boolean) : Message
    }

    /**
     * Translates intents into messages and labels. The store's executorFactory lambda makes a new
     * instance for each store that create builds.
     */
    class ExecutorImpl: SimpleExecutor<Intent, Nothing, State, Message, Label>() {

        /**
         * getState is called again wherever the current values matter, instead of capturing the
         * state once, so that values written by earlier dispatches in the same branch are seen.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is ChangeSyncState -> {
                    // Every case sets both the no-network icon and the loading indicator, so after
                    // this intent at most one of the two is shown.
                    when (intent.syncState) {
                        // With no internet the offline icon replaces the loading indicator.
                        SbisTopNavigationSyncState.NoInternet -> {
                            dispatch(Message.NoNetworkIconVisibilityChanged(true))
                            dispatch(Message.LoadingIndicatorVisibilityChanged(false))
                        }
                        // Sync is idle, so neither indicator is shown.
                        SbisTopNavigationSyncState.NotRunning -> {
                            dispatch(Message.NoNetworkIconVisibilityChanged(false))
                            dispatch(Message.LoadingIndicatorVisibilityChanged(false))
                        }
                        // Sync is in progress: the loading indicator is shown and the offline icon
                        // is hidden.
                        SbisTopNavigationSyncState.Running -> {
                            dispatch(Message.NoNetworkIconVisibilityChanged(false))
                            dispatch(Message.LoadingIndicatorVisibilityChanged(true))
                        }
                    }
                }
                is ChangePresentationContext -> {
                    // The context is stored first, so the nested ChangeBackBtnVisibility call
                    // below reads the new context. That call then moves the back button to the
                    // matching side.
                    dispatch(Message.PresentationContextChanged(intent.presentationContext))
                    // A back button counts as visible if it was shown on either side, and that
                    // flag is re-applied under the new context. For example, a left button shown
                    // in DEFAULT, after a switch to MODAL, gives left hidden, counter hidden and
                    // right shown.
                    executeIntent(ChangeBackBtnVisibility(getState().elementsVisibility.run {
                        isShownLeftBackBtn || isShownRightBackBtn
                    }))
                }
                is ChangeBackBtnVisibility -> {
                    // A single snapshot is enough here, because none of this branch's messages
                    // changes the fields it reads.
                    val state = getState()
                    // The context decides which side the back button appears on; the other side's
                    // button is always dispatched as hidden.
                    when(state.leftContentParams.presentationContext) {
                        SbisTopNavigationPresentationContext.DEFAULT -> {
                            // In DEFAULT the requested visibility applies to the left button.
                            dispatch(Message.LeftBackBtnVisibilityChanged(intent.isVisible))
                            // The counter needs a visible left button, a value above zero and the
                            // Zen theme not applied. Example: isVisible true, counter 3 and
                            // NotApplied shows it; with counter 0 it is hidden.
                            dispatch(Message.LeftCounterVisibilityChanged(intent.isVisible &&
                                    state.leftContentParams.leftCounterValue > 0 &&
                                    state.zenThemeState == ZenThemeState.NotApplied))
                            // The right button is hidden so that the button never shows on both
                            // sides.
                            dispatch(Message.RightBackBtnVisibilityChanged(false))
                        }
                        // In MODAL the requested visibility goes to the right button, and the left
                        // button and its counter are both hidden.
                        SbisTopNavigationPresentationContext.MODAL -> {
                            dispatch(Message.LeftBackBtnVisibilityChanged(false))
                            dispatch(Message.LeftCounterVisibilityChanged(false))
                            dispatch(Message.RightBackBtnVisibilityChanged(intent.isVisible))
                        }
                    }
                }
                is ChangeBackButtonMode -> dispatch(Message.BackButtonModeChanged(intent.mode))
                is ChangeLeftCounterValue -> {
                    // The new value is stored whether or not the counter can be seen, so a later
                    // visibility change can use it.
                    dispatch(Message.LeftCounterValueChanged(intent.value))
                    // Counter visibility is recomputed only while the left back button is shown;
                    // otherwise the current flag is left unchanged.
                    if (getState().elementsVisibility.isShownLeftBackBtn) {
                        // Example: value 5 with Zen NotApplied makes the counter visible, while
                        // value 0 or an applied Zen theme hides it.
                        dispatch(Message.LeftCounterVisibilityChanged(intent.value > 0 &&
                                getState().zenThemeState == ZenThemeState.NotApplied))
                    }
                }
                is ChangeGraphicBackground -> {
                    // The let block ends with dispatch, which returns Unit and not null. The run
                    // branch therefore runs only when background is null.
                    intent.background?.let {
                        // A label, not state, asks the view side to load the graphic background.
                        publish(Label.StartLoadGraphicBackground(it))
                        // While a graphic background is set, the unread counter is hidden.
                        dispatch(Message.LeftCounterVisibilityChanged(isVisible = false))
                    } ?: run {
                        // With no graphic background, the view side is told to clear the previous
                        // one.
                        publish(Label.ClearBackgroundFromGraphicBackground)
                        // The counter visibility is then rebuilt from state, with the same three
                        // conditions used by ChangeBackBtnVisibility in DEFAULT.
                        val state = getState()
                        // Example: left button shown, counter 2 and NotApplied restores the
                        // counter; if any one of these conditions fails, it stays hidden.
                        dispatch(Message.LeftCounterVisibilityChanged(state.elementsVisibility.isShownLeftBackBtn &&
                                state.leftContentParams.leftCounterValue > 0 &&
                                state.zenThemeState == ZenThemeState.NotApplied))
                    }
                }
                is ChangeContent -> dispatch(Message.ContentChanged(intent.content))
                is ChangeTitleAlignment -> dispatch(Message.TitleAlignmentChanged(intent.alignment))
                is ChangeCustomViewAlignment -> dispatch(Message.CustomViewAlignmentChanged(intent.alignment))
                is ChangeIsEditingEnabled -> dispatch(Message.IsEditingEnabledChanged(intent.isEnabled))
                is ChangeSmallTitleMaxLines -> dispatch(Message.SmallTitleMaxLinesChanged(intent.maxLines))
                is ChangeSmallSubtitleMaxLines -> dispatch(Message.SmallSubtitleMaxLinesChanged(intent.maxLines))
                is ChangeZenTheme -> dispatch(Message.ZenThemeChanged(intent.zenTheme))
                is ChangeBackgroundColor -> dispatch(Message.BackgroundColorChanged(intent.color))
                is ChangeLeftIconSize -> dispatch(Message.LeftIconSizeChanged(intent.size))
                is ChangeIsDividerVisible -> dispatch(Message.IsDividerVisibleChanged(intent.isVisible))
                is ChangeCollapsedState -> dispatch(Message.CollapsedStateChanged(intent.isCollapsed))
                is ChangeTitleColor -> dispatch(Message.TitleColorChanged(intent.color))
                is ChangeSmallTitleSubtitleColor -> dispatch(Message.SmallTitleSubtitleColorChanged(intent.color))
                is ChangeLargeTitleSubtitleColor -> dispatch(Message.LargeTitleSubtitleColorChanged(intent.color))
                is ChangeBackBtnTextColor -> dispatch(Message.BackBtnTextColorChanged(intent.color))
                is ChangeIsOldToolbar -> dispatch(Message.IsOldToolbarChanged(intent.isOld))
            }
        }
    }

    /**
     * Pure state transitions with no side effects; every listed message replaces one field. Nested
     * groups such as elementsVisibility, leftContentParams, titleTextParams and elementsColors are
     * copied, so their other fields keep their values.
     */
    class ReducerImpl: Reducer<State, Message> {
        /**
         * A Message implementation that is not listed below reaches the else branch and throws
         * NoWhenBranchMatchedException, so any new message type also needs a branch here.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.LoadingIndicatorVisibilityChanged -> copy(
                elementsVisibility = elementsVisibility.copy(isShownLoadingIndicator = msg.isVisible)
            )
            is Message.NoNetworkIconVisibilityChanged -> copy(
                elementsVisibility = elementsVisibility.copy(isShownNoNetworkIcon = msg.isVisible)
            )
            is Message.LeftBackBtnVisibilityChanged -> copy(
                elementsVisibility = elementsVisibility.copy(isShownLeftBackBtn = msg.isVisible)
            )
            is Message.LeftCounterVisibilityChanged -> copy(
                elementsVisibility = elementsVisibility.copy(isShownLeftCounter = msg.isVisible)
            )
            is Message.RightBackBtnVisibilityChanged -> copy(
                elementsVisibility = elementsVisibility.copy(isShownRightBackBtn = msg.isVisible)
            )
            is Message.IsDividerVisibleChanged -> copy(
                elementsVisibility = elementsVisibility.copy(isDividerVisible = msg.isVisible)
            )
            is Message.LeftCounterValueChanged -> copy(
                leftContentParams = leftContentParams.copy(leftCounterValue = msg.value)
            )
            is Message.PresentationContextChanged -> copy(
                leftContentParams = leftContentParams.copy(presentationContext = msg.context)
            )
            is Message.LeftIconSizeChanged -> copy(
                leftContentParams = leftContentParams.copy(leftIconSize = msg.size)
            )
            is Message.TitleAlignmentChanged -> copy(
                titleTextParams = titleTextParams.copy(titleAlignment = msg.titleAlignment)
            )
            is Message.CustomViewAlignmentChanged -> copy(customViewAlignment = msg.alignment)
            is Message.IsEditingEnabledChanged -> copy(
                titleTextParams = titleTextParams.copy(isEditingEnabled = msg.isEnabled)
            )
            is Message.SmallTitleMaxLinesChanged -> copy(
                titleTextParams = titleTextParams.copy(smallTitleMaxLines = msg.maxLines)
            )
            is Message.BackgroundColorChanged -> copy(
                elementsColors = elementsColors.copy(customBackgroundColor = msg.color)
            )
            is Message.SmallSubtitleMaxLinesChanged -> copy(
                titleTextParams = titleTextParams.copy(smallSubtitleMaxLines = msg.maxLines)
            )
            is Message.TitleColorChanged -> copy(
                elementsColors = elementsColors.copy(titleColor = msg.color)
            )
            is Message.SmallTitleSubtitleColorChanged -> copy(
                elementsColors = elementsColors.copy(smallTitleSubtitleColor = msg.color)
            )
            is Message.LargeTitleSubtitleColorChanged -> copy(
                elementsColors = elementsColors.copy(largeTitleSubtitleColor = msg.color)
            )
            is Message.BackBtnTextColorChanged -> copy (
                elementsColors = elementsColors.copy(customBackBtnTextColor = msg.color)
            )
            is Message.IsOldToolbarChanged -> copy (
                isOldToolbarDesign = msg.isOld
            )
            is Message.ZenThemeChanged -> copy(
                zenThemeState = msg.state
            )
            is Message.ContentChanged -> copy(
                content = msg.content
            )
            is Message.CollapsedStateChanged -> copy(
                isCollapsed = msg.isCollapsed
            )
            is Message.BackButtonModeChanged -> copy (
                leftContentParams = leftContentParams.copy(backButtonMode = msg.mode)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
