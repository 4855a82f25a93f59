/*
 * Shows a list of notification interval variants with a header that holds an "anytime" text button
 * and a round accept button, and turns user actions into MVI events. The init block first builds
 * the diff commands from the binding, the adapter, the events dispatcher and a callback that shows
 * or hides both buttons, and only then creates the renderer from them. List item clicks, button
 * clicks and the first arrival of intervals all become events sent through BaseMviView.dispatch.
 * The header buttons are created lazily and shared, so the visibility callback and the header
 * container refer to the same two instances.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui

import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.header.BaseHeader
import ru.gardetra.sbis.design.header.createHeader
import ru.gardetra.sbis.design.header.data.HeaderTitleSettings
import ru.gardetra.sbis.design.header.data.RightCustomContent
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalContentBinding
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.adapter.NotifyIntervalTypeAdapter
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.adapter.NotifyIntervalTypeVM
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalView.Event
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui.NotifyIntervalView.Model

/**
 * Представление выбора интервала для включения уведомлений.
 */
internal class NotifyIntervalViewImpl(
    private val binding: NotificationSettingsNotifyIntervalContentBinding
) : BaseMviView<Model, Event>(), NotifyIntervalView {

    /**
     * Assigned once in init from diff(diffCommands), so every model reaches the screen through the
     * diff commands and not through code in this class.
     */
    override val renderer: ViewRenderer<Model>

    /**
     * The click callback passes items as a general type; any item that is not a
     * NotifyIntervalTypeVM is ignored and sends no event.
     */
    private var adapter: NotifyIntervalTypeAdapter = NotifyIntervalTypeAdapter { item ->
        (item as? NotifyIntervalTypeVM)?.let {
            dispatch(NotifyIntervalView.Event.NotifyTypeClick(it))
        }
    }

    /**
     * Given to the diff commands so they can send events without holding this view; its dispatch
     * does nothing until the dispatcher is set in init.
     */
    private val eventsDispatcher: ViewEventsDispatcher<Model, Event> =
        ViewEventsDispatcher()

    /**
     * Created on first access, either from the visibility callback or when the header builds its
     * buttons container; both reach this one instance.
     */
    private val anytimeButton: SbisButton by lazy {
        createAnytimeButton(binding.root.context)
    }

    private val acceptButton: SbisRoundButton by lazy {
        createAcceptButton(binding.root.context)
    }

    /**
     * Built once in init; it must exist before diff() runs, since the renderer is created from it.
     */
    private val diffCommands: DiffBuilder<Model>.() -> Unit

    init {
        diffCommands = binding.diffCommands(adapter, eventsDispatcher) {
            // Runs with the model's flags; a hidden button uses GONE, so it takes no space in the
            // header row.
            anytimeButton.visibility = if (it.needShowAnytimeButton) View.VISIBLE else View.GONE
            acceptButton.visibility = if (it.needShowAcceptButton) View.VISIBLE else View.GONE
        }
        renderer = diff(diffCommands)

        // Set after the renderer is built; events routed through eventsDispatcher before this line
        // would be dropped.
        eventsDispatcher.dispatcher = this

        bindHeader(binding)
        bindContent(binding)
    }

    private fun bindContent(binding: NotificationSettingsNotifyIntervalContentBinding) {
        binding.notifyIntervalVariantList.apply {
            layoutManager = LinearLayoutManager(context)
            // Turns off RecyclerView's default add, remove and change animations for this list.
            itemAnimator = null

            // Draws solid dividers between rows, using the default separator colour and the S
            // border thickness converted to pixels.
            val decoration = Decoration().apply {
                drawer(
                    SolidDividerDrawer(
                        SeparatorColor.DEFAULT.getValue(context),
                        BorderThickness.S.getDimenPx(context)
                    )
                )
            }
            addItemDecoration(decoration)
            // Qualified with the outer class because inside apply a plain `adapter` would mean the
            // RecyclerView's own property.
            adapter = this@NotifyIntervalViewImpl.adapter
        }
    }

    private fun bindHeader(binding: NotificationSettingsNotifyIntervalContentBinding) {
        val headerView = configureHeader(binding.root.context)

        // Removes any view already at index 0 before inserting, so binding again replaces the
        // header instead of stacking a second one; an empty container returns null here and
        // nothing is removed.
        if (binding.headerView.getChildAt(0) != null) {
            binding.headerView.removeViewAt(0)
        }
        binding.headerView.addView(
            headerView,
            0,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    private fun configureHeader(context: Context): View {
        return createHeader(
            context = context,
            headerTitleSettings = HeaderTitleSettings.withText(
                resId = R.string.notification_settings_notify_interval_title
            ),
            rightContentSettings = RightCustomContent.Content(
                generator = { createButtonsContainer(context) }
            )
        ).also { header ->
            (header as? BaseHeader)?.setDividerVisible(true)
        }
    }

    private fun configureLayoutParams(
        width: Int,
        height: Int,
        applyConfigure: LinearLayout.LayoutParams.() -> Unit = {}
    ): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(width, height)
        // Gravity is set before the caller's block runs, so that block can still override it along
        // with margins.
        params.gravity = Gravity.CENTER_VERTICAL
        params.applyConfigure()
        return params
    }

    private fun createAcceptButton(context: Context): SbisRoundButton =
        SbisRoundButton(context).apply {
            icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_checked)
            size = SbisRoundButtonSize.S
            style = successButtonStyle
            layoutParams = configureLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                leftMargin = Offset.M.getDimenPx(context)
            }
            setOnClickListener { dispatch(NotifyIntervalView.Event.AcceptButtonClick) }
        }

    private fun createAnytimeButton(context: Context): SbisButton =
        SbisButton(context).apply {
            size = SbisButtonSize.XS
            style = paleButtonStyle
            backgroundType = SbisButtonBackground.Contrast
            model = SbisButtonModel(
                title = SbisButtonTitle(context.getString(R.string.notification_settings_notify_interval_anytime_button_text))
            )
            layoutParams = configureLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                leftMargin = Offset.M.getDimenPx(context)
            }
            setOnClickListener {
                dispatch(NotifyIntervalView.Event.AnytimeButtonClick)
            }
        }

    private fun createButtonsContainer(context: Context): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        // Height matches the header, and each child is centred vertically by its own layout
        // params; the accept button is added last, so it sits rightmost.
        layoutParams = configureLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

        addView(anytimeButton)
        addView(acceptButton)
    }

    override fun render(model: Model) {
        // Сообщаем о загрузке контента, когда интервалы появились впервые.
        if (adapter.content.isEmpty() && model.intervals.isNotEmpty()) {
            dispatch(NotifyIntervalView.Event.ContentLoaded)
        }
        super.render(model)
    }
}
