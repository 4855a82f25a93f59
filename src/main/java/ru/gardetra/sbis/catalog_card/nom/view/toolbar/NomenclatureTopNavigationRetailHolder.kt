/*
 * Builds the retail variant of the nomenclature card's top bar, with a header-stack background, no
 * content, and two custom round buttons on the right: a more button and a close button. Unlike the
 * default holder it has no edit or save buttons and no tablet check, so the close button always
 * shows and calls closeBtnAction. onChangeState sets the title and configures the more button from
 * the state's actions, as the default holder does.
 */
package ru.gardetra.sbis.catalog_card.nom.view.toolbar

import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding

/**
 * Реализация холдера для отображения toolbar на выпадающем экрана
 */
internal class NomenclatureTopNavigationRetailHolder constructor(
    override val topNavigationView: SbisTopNavigationView,
    private val closeBtnAction: () -> Unit,
    override val clickMenuItem: (NomenclatureMenuItem) -> Unit,
) : NomenclatureTopNavigationHolder() {

    /**
     * Both buttons are lazy but are first read in init, so they are built during construction;
     * each gets an X2S left padding and an M bottom padding.
     */
    private val closeBtn: SbisRoundButton by lazy {
        SbisRoundButton(context = topNavigationView.context).apply {
            id = R.id.catalog_card_btn_back
            icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_navBarClose)
            style = secondaryButtonStyle
            size = SbisRoundButtonSize.M
            setLeftPadding(Offset.X2S.getDimenPx(context))
            setBottomPadding(Offset.M.getDimenPx(context))
            setOnClickListener { closeBtnAction() }
        }
    }
    /**
     * clipToOutline is off so the button's drawing is not cut to its outline shape; it has no
     * click listener until onChangeState runs.
     */
    private val moreButton: SbisRoundButton by lazy {
        SbisRoundButton(context = topNavigationView.context).apply {
            id = R.id.catalog_card_btn_toolbar_action
            icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_navBarMore)
            style = secondaryButtonStyle
            size = SbisRoundButtonSize.M
            clipToOutline = false
            setLeftPadding(Offset.X2S.getDimenPx(context))
            setBottomPadding(Offset.M.getDimenPx(context))
        }
    }

    init {
        topNavigationView.content = SbisTopNavigationContent.EmptyContent
        topNavigationView.setBackgroundColor(
            SbisColor.Int(BackgroundColor.HEADER_STACK.getValue(topNavigationView.context))
        )
        // The more button comes before the close button in the list.
        topNavigationView.rightActions = (listOf(
            SbisTopNavigationActionItem.CustomView(moreButton),
            SbisTopNavigationActionItem.CustomView(closeBtn)
        ))
        (topNavigationView.rightBtnContainer?.parent as? ViewGroup)?.let {
            // Turning off clipping on the container's parent and on the bar itself lets the
            // buttons draw past their own bounds.
            it.clipChildren = false
        }
        topNavigationView.clipChildren = false
    }

    override fun onChangeState(state: NomenclatureTopNavigationState) {
        topNavigationView.collapsedTitleView.setText(state.title)
        // Here the button itself is hidden when there are no actions; its icon and listener from
        // the previous state stay unchanged.
        moreButton.isVisible = state.actions.isNotEmpty()
        // Two or more actions open the menu from the generic icon; exactly one replaces the icon
        // with that item's and runs it on click, so a single action never shows the menu.
        if (state.actions.size > 1) {
            moreButton.icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_navBarMore)
            moreButton.setOnClickListener {
                showMenu(state.actions)
            }
        } else {
            state.actions.firstOrNull()?.let { option ->
                moreButton.icon = SbisButtonTextIcon(option.icon)
                moreButton.setOnClickListener {
                    clickMenuItem(option)
                }
            }
        }
    }
}
