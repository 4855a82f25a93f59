/*
 * Defines a settings item that shows a toggle. Its SwitcherVM is built in a default constructor
 * argument: it is initialized with the texts or resource ids and observes isChecked, enabling the
 * dependent items when the value is true and disabling them otherwise. A click only computes the
 * opposite of the current state and hands it, together with the view model as a SwitcherView, to
 * the onClick callback. Request codes and permission actions are answered by a
 * RequestCodeWithActionProviderImpl built around the same view model. The secondary constructor
 * takes the same parameters without the marker argument.
 */
package ru.gardetra.sbis.settings_screen_common.content.switcher

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithActionProviderImpl
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithPermissionAction
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithViewAction
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenSwitcherBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableSwitcher
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.R
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithAction
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

class Switcher(
        // Нужен только для отличия сигнатуры от вторичного конструктора
        _notUsed: Int,
        title: String = "",
        summary: String = "",
        extra: String = "",
        titleRes: Int = 0,
        summaryRes: Int = 0,
        extraRes: Int = 0,
        leftIcon: String = "",
        @AttrRes leftIconColor: Int = R.attr.settings_screen_decl_item_icon_color,
        private val onClick: (Boolean, Resources, Delegate, SwitcherView) -> Unit,
        private val initialize: Initialize<SwitcherView>? = null,
        private val forceUpdate: ForceUpdatableSwitcher? = null,
        private val dependedItems: List<Item> = emptyList(),
        requestCodeAndAction: RequestCodeWithViewAction<SwitcherView>? = null,
        requestCodeAndPermissionAction: RequestCodeWithPermissionAction<SwitcherView>? = null,
        override val viewModel: SwitcherVM = SwitcherVM(leftIcon, leftIconColor).apply {
            /**
             * The explicit this calls SwitcherVM's own initialize, not the initialize constructor
             * parameter of the same name.
             */
            this.initialize(
                    title = title,
                    summary = summary,
                    extra = extra,
                    titleRes = titleRes,
                    summaryRes = summaryRes,
                    extraRes = extraRes
            )

            /**
             * observeForever has no lifecycle owner, so the observer stays attached for as long as
             * the view model lives. A null value counts as unchecked and disables every dependent
             * item.
             */
            isChecked.observeForever(Observer { checked ->
                dependedItems.forEach { if (checked == true) it.enable() else it.disable() }
            })
        },
        private val requestCodeAndActionDelegate: RequestCodeWithActionProviderImpl<SwitcherView> = RequestCodeWithActionProviderImpl(
                viewModel = viewModel,
                requestCodeWithAction = requestCodeAndAction,
                requestCodeWithPermissionAction = requestCodeAndPermissionAction
        )
) : Item, RequestCodeWithActionProvider {

    // Passes _notUsed = 0 to the primary constructor; the extra Int keeps the two signatures
    // apart.
    constructor(
            title: String = "",
            summary: String = "",
            extra: String = "",
            titleRes: Int = 0,
            summaryRes: Int = 0,
            extraRes: Int = 0,
            leftIcon: String = "",
            @AttrRes leftIconColor: Int = R.attr.settings_screen_decl_item_icon_color,
            onClick: (Boolean, Resources, Delegate, SwitcherView) -> Unit,
            initialize: Initialize<SwitcherView>? = null,
            forceUpdate: ForceUpdatableSwitcher? = null,
            dependedItems: List<Item> = emptyList(),
            requestCodeAndAction: RequestCodeWithViewAction<SwitcherView>? = null,
            requestCodeAndPermissionAction: RequestCodeWithPermissionAction<SwitcherView>? = null
    ) : this(
            _notUsed = 0,
            title = title,
            summary = summary,
            extra = extra,
            titleRes = titleRes,
            summaryRes = summaryRes,
            extraRes = extraRes,
            leftIcon = leftIcon,
            leftIconColor = leftIconColor,
            onClick = onClick,
            initialize = initialize,
            forceUpdate = forceUpdate,
            dependedItems = dependedItems,
            requestCodeAndAction = requestCodeAndAction,
            requestCodeAndPermissionAction = requestCodeAndPermissionAction
    )

    // Both request-code properties forward to the delegate built from the view model.
    override val requestCodeWithAction: RequestCodeWithAction?
        get() = requestCodeAndActionDelegate.requestCodeWithAction

    override val requestCodeWithPermissionAction: ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction?
        get() = requestCodeAndActionDelegate.requestCodeWithPermissionAction

    // Clickable only while isEnabled is exactly true; a null value counts as not clickable.
    override fun clickable(): Boolean = viewModel.isEnabled.value == true

    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View {
        // The layout is inflated without a parent container, and its root is returned.
        val binding = SettingsScreenSwitcherBinding.inflate(inflater)
        return binding.root
    }

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        // Does nothing when no initialize callback was given.
        initialize?.invoke(lifecycleOwner, resources, delegate, viewModel)
    }

    override fun onForceUpdate(lifecycleOwner: LifecycleOwner, resources: Resources) {
        forceUpdate?.update(resources, viewModel)
    }

    override fun onClick(resources: Resources, delegate: Delegate) {
        // Inverts the current state: null or false gives true, and true gives false. The new value
        // is not written to the view model here; the callback receives it along with the view
        // model and decides what to apply.
        val checked = !(viewModel.isChecked.value ?: false)
        onClick.invoke(checked, resources, delegate, viewModel)
    }

}
