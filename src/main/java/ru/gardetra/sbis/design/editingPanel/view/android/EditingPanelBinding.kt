/*
 * Builds the editing panel's view tree in code. The root is a scroll container holding a
 * constraint layout with a bold title, a multiline input, a round confirm button and a link-style
 * cancel button, all styled from a holder made from the inflater's context. The property
 * initializers create the child views, then init attaches them and applies their constraints, so
 * that order matters. The binding also stores itself as a tag on the root, so bind can later
 * recover it from that view.
 */
package ru.gardetra.sbis.design.editingPanel.view.android

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.editingPanel.R
import ru.gardetra.sbis.design.editingPanel.util.EditingPanelStyleHolder
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.design.view.input.text.MultilineInputView

/**
 * Viewbinding для создания, стилизации и размещения вью внутри лэйаута шторки редактирования
 *
 * @param root корневой лейаут для вставки компонентов
 * @param styleHolder стили для кастомизации
 */
internal class EditingPanelBinding private constructor(
    val root: NestedScrollView,
    val styleHolder: EditingPanelStyleHolder,
) {

    companion object {

        /**
         * The new root has no parent here, so it must be added to a container before it is shown.
         */
        fun inflate(inflater: LayoutInflater): EditingPanelBinding {
            val styleHolder = EditingPanelStyleHolder(inflater.context)
            val rootView = NestedScrollView(inflater.context)
            return EditingPanelBinding(rootView, styleHolder)
        }

        /**
         * Only the init block sets this tag, so bind works only on a root made by inflate. Any
         * other view, including one of the root's children, throws IllegalArgumentException.
         */
        fun bind(root: View): EditingPanelBinding {
            return (root.getTag(R.id.editing_panel_root) as? EditingPanelBinding)
                ?: throw IllegalArgumentException("EditingPanelBinding was not found for this root view $root")
        }
    }

    /**
     * Padding is set on the bottom and sides only; the top gap comes from the title's own top
     * padding.
     */
    private val mainContainer = ConstraintLayout(root.context)
        .apply {
            setBottomPadding(styleHolder.rootContainerPaddings)
            setHorizontalPadding(styleHolder.rootContainerPaddings)
        }

    val title = SbisTextView(root.context).apply {
        setTextColor(styleHolder.titleTextColor)
        id = R.id.editing_panel_title
        layoutParams = generateWrapContentLayoutParams()
        setTextSize(styleHolder.titleTextSize)
        setTypeface(TypefaceManager.getRobotoBoldFont(context))
        maxLines = 5
        setTopPadding(styleHolder.titleTopPadding)
        setBottomPadding(styleHolder.titleBottomPadding)
    }

    val inputView = MultilineInputView(root.context).apply {
        id = R.id.editing_panel_input_view
        setValueSize(styleHolder.inputViewTextSize)
        // The input takes the full width and wraps its height. With constrainedHeight, that height
        // is limited to the space between the title and the confirm button, so long text cannot
        // overlap the buttons.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { constrainedHeight = true }
        setShowPlaceholderAsTitle(false)
        setAccent(false)
    }

    val successBtn = SbisRoundButton(root.context).apply {
        id = R.id.editing_panel_success_btn
        layoutParams = generateWrapContentLayoutParams()
        icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_checked)
        size = SbisRoundButtonSize.M
        style = successButtonStyle
    }

    val cancelBtn = SbisLinkButton(root.context).apply {
        id = R.id.editing_panel_cancel_btn
        layoutParams = generateWrapContentLayoutParams()
        style = unaccentedButtonStyle
        size = SbisButtonSize.M
        model = SbisButtonModel(
            title = SbisButtonTitle(text = root.context.getText(R.string.editing_panel_cancel_btn_text))
        )
    }

    /**
     * Every child gets its id before this point. The views must be added before clone, because
     * clone only copies constraints for children already in the container, and applyTo only
     * changes views it finds there by id.
     */
    init {
        root.addView(mainContainer)
        root.setTag(R.id.editing_panel_root, this)

        mainContainer.addView(title)
        mainContainer.addView(inputView)
        mainContainer.addView(successBtn)
        mainContainer.addView(cancelBtn)

        val constraintSet = ConstraintSet()
        constraintSet.clone(mainContainer)
        constraintSet.placeTitle()
        constraintSet.placeInputView()
        constraintSet.placeSuccessBtnView()
        constraintSet.placeCancelBtnView()
        constraintSet.applyTo(mainContainer)
    }

    private fun generateWrapContentLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Linking the top and bottom to the confirm button's top and bottom centres the cancel button
     * vertically on it. Its end sits cancelBtnEndMargin before the confirm button's start, and it
     * has no start constraint.
     */
    private fun ConstraintSet.placeCancelBtnView(){
        // top
        connect(cancelBtn.id, ConstraintSet.TOP, successBtn.id, ConstraintSet.TOP)
        // bottom
        connect(cancelBtn.id, ConstraintSet.BOTTOM, successBtn.id, ConstraintSet.BOTTOM)
        // end
        connect(cancelBtn.id, ConstraintSet.END, successBtn.id, ConstraintSet.START, styleHolder.cancelBtnEndMargin)
    }

    /**
     * The input is pinned to both parent sides and sits between the title's bottom and the confirm
     * button's top. Together with the button's links, this forms a vertical chain from the title
     * down to the parent's bottom.
     */
    private fun ConstraintSet.placeInputView(){
        // start
        connect(inputView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        // top
        connect(inputView.id, ConstraintSet.TOP, title.id, ConstraintSet.BOTTOM, styleHolder.inputViewTopMargin)
        // end
        connect(inputView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        // bottom
        connect(inputView.id, ConstraintSet.BOTTOM, successBtn.id, ConstraintSet.TOP)
    }

    private fun ConstraintSet.placeSuccessBtnView(){
        // The button's top is linked to the input's bottom and its bottom to the parent's bottom,
        // which closes the chain that starts at the title.
        connect(successBtn.id, ConstraintSet.TOP, inputView.id, ConstraintSet.BOTTOM, styleHolder.successBtnTopMarginDefault)
        // end
        connect(successBtn.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        // bottom
        connect(successBtn.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    }

    private fun ConstraintSet.placeTitle(){
        // start
        connect(title.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        // top
        connect(title.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        // end
        connect(title.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        // The title is constrained to both sides, so a short wrap-content title would be centred.
        // A bias of 0 keeps it at the start edge instead.
        setHorizontalBias(title.id, 0f)
    }

}
