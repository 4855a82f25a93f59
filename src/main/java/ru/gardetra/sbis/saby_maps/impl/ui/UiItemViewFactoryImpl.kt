/*
 * Builds Android views for map overlay UI item descriptions and later adjusts those views in
 * place. createView picks one builder per UiItem subtype. Each builder sets wrap-content layout
 * params, attaches click listeners that emit the item's action into the shared action flow, and
 * turns spaceBefore/spaceAfter into padding along the edge implied by the anchor. setViewEnabled
 * and applyRotation work on a view that createView already built, and they depend on it having
 * that shape. The factory holds no state between calls.
 */
package ru.gardetra.sbis.saby_maps.impl.ui

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.SbisToggleRoundButton
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.saby_maps.R
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.saby_maps.api.model.ui.UiSize
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayButtonBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayButtonDisabledBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayButtonSelectedBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayButtonWithTextBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayButtonWithTextDisabledBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayButtonWithTextSelectedBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayDoubleButtonBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayToggleButtonBinding

/** Реализация [UiItemViewFactory] */
internal class UiItemViewFactoryImpl : UiItemViewFactory {

    /**
     * Returns silently unless the item is a Button and the view is an SbisRoundButton, so every
     * other item kind is never rotated. The angle is negated before use, so an angle of 30.0 gives
     * the button a rotation of -30 degrees.
     */
    override fun applyRotation(uiItem: UiItem, view: View, angle: Double) {
        if (uiItem !is UiItem.Button) return
        if (view !is SbisRoundButton) return
        applyRotationButton(uiItem, view, -angle)
    }

    private fun applyRotationButton(uiItem: UiItem.Button, button: SbisRoundButton, angle: Double) {
        // The comparison is exact: only an angle of exactly 0.0 keeps the plain icon. Any other
        // value, even 0.001, switches to iconRotated, and falls back to icon when iconRotated is
        // null.
        val icon = when (angle) {
            0.0 -> uiItem.icon
            else -> uiItem.iconRotated ?: uiItem.icon
        }
        button.icon = icon
        // View.rotation is in degrees and turns the whole view around its pivot, padding included.
        button.rotation = angle.toFloat()
    }

    override fun createView(
        container: ViewGroup,
        uiItem: UiItem,
        mutableActionFlow: MutableSharedFlow<UiItemAction>
    ): View {
        // A MoveablePanel makes error() throw an IllegalStateException, so callers must never pass
        // panels to this factory. The other four kinds each go to their own builder.
        return when (uiItem) {
            is UiItem.Button -> createButtonIcon(container, uiItem, mutableActionFlow)
            is UiItem.DoubleButton -> createDoubleButtonIcon(container, uiItem, mutableActionFlow)
            is UiItem.ButtonWithText -> createButtonWithText(container, uiItem, mutableActionFlow)
            is UiItem.ToggleButton -> createToggleButton(container, uiItem, mutableActionFlow)
            is UiItem.MoveablePanel -> error("Not intended to be here!")
        }
    }

    /**
     * The id is used only for a DoubleButton. For every other item the id is ignored and the whole
     * view is enabled or disabled.
     */
    override fun setViewEnabled(uiItem: UiItem, view: View, id: String, enabled: Boolean) {
        if (uiItem is UiItem.DoubleButton) {
            // bind does not inflate anything; it looks up button0 and button1 inside the existing
            // view and throws if they are absent. The view must therefore be the root built by
            // createDoubleButtonIcon. An id that matches neither id0 nor id1 changes nothing. If
            // id0 equals id1, only button0 changes, because the first matching branch wins.
            val binding = SabyMapsMapUiOverlayDoubleButtonBinding.bind(view)
            when (id) {
                uiItem.id0 -> binding.button0.isEnabled = enabled
                uiItem.id1 -> binding.button1.isEnabled = enabled
            }
        } else {
            view.isEnabled = enabled
        }
    }

    /**
     * Создает кнопку с иконкой
     * @param container контейнер пользовательских элементов
     * @param uiItem описание элемента
     * @param mutableActionFlow [MutableSharedFlow] действий
     * @return View элемента
     */
    private fun createButtonIcon(
        container: ViewGroup,
        uiItem: UiItem.Button,
        mutableActionFlow: MutableSharedFlow<UiItemAction>
    ): View {
        // Builds the button in code instead of inflating a layout, so size, style and alpha are
        // all set here.
        return SbisRoundButton(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Reads the alpha from a float resource. This builder is the only one that sets alpha
            // in code.
            alpha = ResourcesCompat.getFloat(
                resources,
                R.dimen.saby_maps_ui_view_alpha
            )
            size = SbisRoundButtonSize.M
            style = uiItem.style
            icon = uiItem.icon
            // The lifecycle owner is looked up from the container when the click happens, not when
            // the view is built. If the container has no owner at that moment, the click emits
            // nothing. emit is a suspend call, so it runs in a coroutine in that owner's
            // lifecycleScope, which is cancelled when that lifecycle is destroyed.
            setOnClickListener {
                ViewTreeLifecycleOwner.get(container)?.lifecycleScope?.launch {
                    mutableActionFlow.emit(uiItem.clickAction)
                }
            }

            // LEFT and RIGHT anchors turn spaceBefore/spaceAfter into top/bottom padding, and TOP
            // and BOTTOM turn them into left/right padding. A null size becomes 0. Example: a LEFT
            // anchor with spaceBefore = SizeM and no spaceAfter gives setPadding(0, size_m in px,
            // 0, 0). Corner anchors keep the default padding.
            when (uiItem.anchor) {
                UiItemAnchor.LEFT,
                UiItemAnchor.RIGHT -> {
                    val top = uiItem.spaceBefore?.toPixels(context) ?: 0
                    val bottom = uiItem.spaceAfter?.toPixels(context) ?: 0
                    setPadding(0, top, 0, bottom)
                }
                UiItemAnchor.TOP,
                UiItemAnchor.BOTTOM -> {
                    val left = uiItem.spaceBefore?.toPixels(context) ?: 0
                    val right = uiItem.spaceAfter?.toPixels(context) ?: 0
                    setPadding(left, 0, right, 0)
                }
                UiItemAnchor.TOP_LEFT,
                UiItemAnchor.TOP_RIGHT,
                UiItemAnchor.BOTTOM_LEFT,
                UiItemAnchor.BOTTOM_RIGHT -> Unit
                // BOTTOM_SHEET items are rejected with an exception that points to MoveablePanel.
                // The same check appears in every builder.
                UiItemAnchor.BOTTOM_SHEET -> error(
                    "$uiItem can be part of ${uiItem.anchor} " +
                            "please use ${UiItem.MoveablePanel::class.java} instead"
                )
            }
        }
    }

    /**
     * Создает кнопку с иконкой и текстом
     * @param container контейнер пользовательских элементов
     * @param uiItem описание элемента
     * @param mutableActionFlow [MutableSharedFlow] действий
     * @return View элемента
     */
    private fun createButtonWithText(
        container: ViewGroup,
        uiItem: UiItem.ButtonWithText,
        mutableActionFlow: MutableSharedFlow<UiItemAction>
    ): View {
        // Picks one of six layouts from the item's state and from whether it has text. With no
        // text, the icon-only layouts are used. With text, the layouts whose button offers
        // setTitle and setIcon are used.
        val inflater = LayoutInflater.from(container.context)
        val viewButtonBinding: ViewBinding
        // These two lambdas hide which binding type was chosen, so the shared code after the when
        // can set the icon and title the same way. In the icon-only branches setTitle does
        // nothing.
        val setTitle: (String) -> Unit
        val setIcon: (SbisMobileIcon.Icon?) -> Unit

        when (uiItem.state) {
            UiItem.ButtonWithText.State.DEFAULT -> {
                if (uiItem.text == null) {
                    val binding = SabyMapsMapUiOverlayButtonBinding.inflate(inflater)
                    viewButtonBinding = binding
                    setTitle = {}
                    // A null icon clears the button's icon. A non-null icon is wrapped in
                    // SbisButtonTextIcon, which is the type the icon-only button expects.
                    setIcon = { binding.button.icon = it?.let(::SbisButtonTextIcon) }
                } else {
                    val binding = SabyMapsMapUiOverlayButtonWithTextBinding.inflate(inflater)
                    viewButtonBinding = binding
                    setTitle = { binding.button.setTitle(it) }
                    setIcon = { binding.button.setIcon(it) }
                }
            }
            UiItem.ButtonWithText.State.SELECTED -> {
                if (uiItem.text == null) {
                    val binding = SabyMapsMapUiOverlayButtonSelectedBinding.inflate(inflater)
                    viewButtonBinding = binding
                    setTitle = {}
                    setIcon = { binding.button.icon = it?.let(::SbisButtonTextIcon) }
                } else {
                    val binding = SabyMapsMapUiOverlayButtonWithTextSelectedBinding.inflate(inflater)
                    viewButtonBinding = binding
                    setTitle = { binding.button.setTitle(it) }
                    setIcon = { binding.button.setIcon(it) }
                }
            }
            UiItem.ButtonWithText.State.DISABLED -> {
                if (uiItem.text == null) {
                    val binding = SabyMapsMapUiOverlayButtonDisabledBinding.inflate(inflater)
                    viewButtonBinding = binding
                    setTitle = {}
                    setIcon = { binding.button.icon = it?.let(::SbisButtonTextIcon) }
                } else {
                    val binding = SabyMapsMapUiOverlayButtonWithTextDisabledBinding.inflate(inflater)
                    viewButtonBinding = binding
                    setTitle = { binding.button.setTitle(it) }
                    setIcon = { binding.button.setIcon(it) }
                }
            }
        }

        // Each branch assigns viewButtonBinding and both lambdas exactly once, so the vals are
        // definitely initialised here.
        return viewButtonBinding.root.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setIcon(uiItem.icon)
            // The title is set only when text is present. Text is present only in the branches
            // whose setTitle really sets the title.
            uiItem.text?.getString(context)?.also(setTitle)
            // The listener is attached to the root of the inflated layout. It is attached in every
            // state, DISABLED included, because state here only chooses the layout.
            setOnClickListener {
                ViewTreeLifecycleOwner.get(container)?.lifecycleScope?.launch {
                    mutableActionFlow.emit(uiItem.clickAction)
                }
            }

            // The padding rules match createButtonIcon. A null spaceBefore or spaceAfter gives 0
            // on that side.
            when (uiItem.anchor) {
                UiItemAnchor.LEFT,
                UiItemAnchor.RIGHT -> {
                    val top = uiItem.spaceBefore?.toPixels(context) ?: 0
                    val bottom = uiItem.spaceAfter?.toPixels(context) ?: 0
                    setPadding(0, top, 0, bottom)
                }
                UiItemAnchor.TOP,
                UiItemAnchor.BOTTOM -> {
                    val left = uiItem.spaceBefore?.toPixels(context) ?: 0
                    val right = uiItem.spaceAfter?.toPixels(context) ?: 0
                    setPadding(left, 0, right, 0)
                }
                UiItemAnchor.TOP_LEFT,
                UiItemAnchor.TOP_RIGHT,
                UiItemAnchor.BOTTOM_LEFT,
                UiItemAnchor.BOTTOM_RIGHT -> Unit
                UiItemAnchor.BOTTOM_SHEET -> error(
                    "$uiItem can be part of ${uiItem.anchor} " +
                            "please use ${UiItem.MoveablePanel::class.java} instead"
                )
            }
        }
    }

    /**
     * Создает двойную кнопку с иконкой
     * @param container контейнер пользовательских элементов
     * @param uiItem описание элемента
     * @param mutableActionFlow [MutableSharedFlow] действий
     * @return View элемента
     */
    private fun createDoubleButtonIcon(
        container: ViewGroup,
        uiItem: UiItem.DoubleButton,
        mutableActionFlow: MutableSharedFlow<UiItemAction>
    ): View {
        // Both halves come from one inflated layout. setupButton0 and setupButton1 take a
        // configuration block and run it on button0 or button1, so the two halves are set up with
        // the same code.
        val binding = SabyMapsMapUiOverlayDoubleButtonBinding
            .inflate(LayoutInflater.from(container.context))
        val setupButton0: ((button: SbisRoundButton) -> Unit) -> Unit =
            { it.invoke(binding.button0) }
        val setupButton1: ((button: SbisRoundButton) -> Unit) -> Unit =
            { it.invoke(binding.button1) }

        return binding.root.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each half gets its own icon, wrapped in SbisButtonTextIcon, and emits its own
            // action: clickAction0 or clickAction1. setViewEnabled later enables or disables each
            // half separately by id0/id1.
            setupButton0 { button ->
                button.icon = SbisButtonTextIcon(uiItem.icon0)
                button.setOnClickListener {
                    ViewTreeLifecycleOwner.get(container)?.lifecycleScope?.launch {
                        mutableActionFlow.emit(uiItem.clickAction0)
                    }
                }
            }
            setupButton1 { button ->
                button.icon = SbisButtonTextIcon(uiItem.icon1)
                button.setOnClickListener {
                    ViewTreeLifecycleOwner.get(container)?.lifecycleScope?.launch {
                        mutableActionFlow.emit(uiItem.clickAction1)
                    }
                }
            }

            // The padding is set on the root, so the space surrounds both halves together.
            when (uiItem.anchor) {
                UiItemAnchor.LEFT,
                UiItemAnchor.RIGHT -> {
                    val top = uiItem.spaceBefore?.toPixels(context) ?: 0
                    val bottom = uiItem.spaceAfter?.toPixels(context) ?: 0
                    setPadding(0, top, 0, bottom)
                }
                UiItemAnchor.TOP,
                UiItemAnchor.BOTTOM -> {
                    val left = uiItem.spaceBefore?.toPixels(context) ?: 0
                    val right = uiItem.spaceAfter?.toPixels(context) ?: 0
                    setPadding(left, 0, right, 0)
                }
                UiItemAnchor.TOP_LEFT,
                UiItemAnchor.TOP_RIGHT,
                UiItemAnchor.BOTTOM_LEFT,
                UiItemAnchor.BOTTOM_RIGHT -> Unit

                UiItemAnchor.BOTTOM_SHEET -> error(
                    "$uiItem can be part of ${uiItem.anchor} " +
                            "please use ${UiItem.MoveablePanel::class.java} instead"
                )
            }
        }
    }

    /**
     * Создает кнопку с двумя иконками и признаком включенности
     * @param container контейнер пользовательских элементов
     * @param uiItem описание элемента
     * @param mutableActionFlow [MutableSharedFlow] действий
     * @return View элемента
     */
    private fun createToggleButton(
        container: ViewGroup,
        uiItem: UiItem.ToggleButton,
        mutableActionFlow: MutableSharedFlow<UiItemAction>
    ): View {
        // The root of this layout is itself the toggle button, which is why icon, iconSelected,
        // style and isChecked can be set on it directly.
        return SabyMapsMapUiOverlayToggleButtonBinding.inflate(LayoutInflater.from(container.context))
            .root
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                icon = uiItem.icon
                iconSelected = uiItem.iconSelected
                style = uiItem.style
                // The starting checked state comes from isToggled. Nothing in this factory writes
                // the later state back to the item.
                isChecked = uiItem.isToggled

                // isChecked is read inside the coroutine, so the emitted action follows the
                // checked state at that moment. Checked emits toggleAction and unchecked emits
                // unToggleAction.
                setOnClickListener {
                    ViewTreeLifecycleOwner.get(container)?.lifecycleScope?.launch {
                        val action = if (isChecked) uiItem.toggleAction
                        else uiItem.unToggleAction
                        mutableActionFlow.emit(action)
                    }
                }
                // The padding rules are the same as for the other builders. BOTTOM_SHEET throws
                // here as well.
                when (uiItem.anchor) {
                    UiItemAnchor.LEFT,
                    UiItemAnchor.RIGHT -> {
                        val top = uiItem.spaceBefore?.toPixels(context) ?: 0
                        val bottom = uiItem.spaceAfter?.toPixels(context) ?: 0
                        setPadding(0, top, 0, bottom)
                    }
                    UiItemAnchor.TOP,
                    UiItemAnchor.BOTTOM -> {
                        val left = uiItem.spaceBefore?.toPixels(context) ?: 0
                        val right = uiItem.spaceAfter?.toPixels(context) ?: 0
                        setPadding(left, 0, right, 0)
                    }
                    UiItemAnchor.TOP_LEFT,
                    UiItemAnchor.TOP_RIGHT,
                    UiItemAnchor.BOTTOM_LEFT,
                    UiItemAnchor.BOTTOM_RIGHT -> Unit
                    UiItemAnchor.BOTTOM_SHEET -> error(
                        "$uiItem can be part of ${uiItem.anchor}" +
                                " please use ${UiItem.MoveablePanel::class.java} instead"
                    )
                }
            }
    }

    /**
     * Переводит в пиксели
     *
     * @receiver размер в единицах дизайна
     * @param context контекст
     *
     * @return размер в пикселях
     */
    private fun UiSize.toPixels(context: Context): Int {
        // Maps each of the four design sizes to its dimension resource. getDimensionPixelSize
        // converts the resource to a whole number of pixels for the current display density.
        // SizeL18 reads the saby_maps_ui_size_2l resource.
        val resources = context.resources
        return when (this) {
            UiSize.SizeS -> resources.getDimensionPixelSize(R.dimen.saby_maps_ui_size_s)
            UiSize.SizeM -> resources.getDimensionPixelSize(R.dimen.saby_maps_ui_size_m)
            UiSize.SizeL -> resources.getDimensionPixelSize(R.dimen.saby_maps_ui_size_l)
            UiSize.SizeL18 -> resources.getDimensionPixelSize(R.dimen.saby_maps_ui_size_2l)
        }
    }
}
