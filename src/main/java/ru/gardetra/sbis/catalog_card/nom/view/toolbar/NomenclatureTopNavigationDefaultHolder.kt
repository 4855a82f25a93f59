/*
 * Builds the default top bar of the nomenclature card, with an empty content area and, on the
 * right, a more button, a save button, an edit button and, on tablets only, a close icon. Phones
 * close the card through the back button instead. The constructor creates and wires the fixed
 * buttons once. Each later call to onChangeState sets the title, decides which buttons are visible
 * and what the more button does, all from the state it receives. Edit and save both call
 * clickChangeMode, so only the state's edit mode decides which of the two shows.
 */
package ru.gardetra.sbis.catalog_card.nom.view.toolbar

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Реализация холдера для отображения toolbar на выпадающем экрана
 *
 * @param topNavigationView TopNavigationView
 * @param closeBtnAction обработчик нажатия кнопки закрытия карточки
 * @param clickChangeMode обработчик нажатия кнопки перключения режима редактирования карточки
 * @param clickMenuItem обработчик нажатия на пункт меню
 */
internal class NomenclatureTopNavigationDefaultHolder constructor(
    override val topNavigationView: SbisTopNavigationView,
    private val closeBtnAction: () -> Unit,
    private val clickChangeMode: () -> Unit,
    override val clickMenuItem: (NomenclatureMenuItem) -> Unit,
) : NomenclatureTopNavigationHolder() {

    private val context: Context = topNavigationView.context
    /**
     * Read once at construction; it decides both whether the back button shows and whether a close
     * icon is appended in init.
     */
    private val isTablet = DeviceConfigurationUtils.isTablet(context)

    /**
     * These initializers run before the init block because Kotlin runs property initializers and
     * init blocks in declaration order; placing init above them would give rightActions
     * uninitialized buttons.
     */
    private val editButton: SbisRoundButton = btnEdit()
    private val saveButton: SbisRoundButton = btnSave()
    private val moreButton: SbisRoundButton = btnMore()

    init {
        topNavigationView.content = SbisTopNavigationContent.EmptyContent
        // Phones close through the back button, while tablets hide it and get the close icon
        // appended to the right actions instead; a missing back button is skipped.
        topNavigationView.showBackButton = !isTablet
        topNavigationView.backBtn?.setOnClickListener { closeBtnAction() }
        // Items go into the bar in this order: more, save, edit, then the optional close icon.
        topNavigationView.rightActions = (buildList {
            add(SbisTopNavigationActionItem.Button(moreButton))
            add(SbisTopNavigationActionItem.Button(saveButton))
            add(SbisTopNavigationActionItem.Button(editButton))
            if (isTablet) {
                add(SbisTopNavigationActionItem.IconButton(SbisTopNavigationIconButton(
                    SbisMobileIcon.Icon.smi_navBarClose,
                    action = { closeBtnAction() })))
            }
        })
    }

    override fun onChangeState(state: NomenclatureTopNavigationState) {
        topNavigationView.collapsedTitleView.setText(state.title)
        // Save shows only in edit mode and edit only outside it, both only when showEditButton is
        // true; for example showEditButton true with isEditMode false shows edit and hides save.
        // The parent of each button is toggled, not the button itself.
        state.actions.let { actions ->
            (saveButton.parent as? ViewGroup)?.isVisible = state.showEditButton and state.isEditMode
            (editButton.parent as? ViewGroup)?.isVisible = state.showEditButton and !state.isEditMode
            (moreButton.parent as? ViewGroup)?.isVisible = actions.isNotEmpty()
            // With two or more actions the more button keeps the generic icon and opens a menu of
            // all of them; with exactly one it takes that item's icon and runs it directly,
            // skipping the menu.
            if (actions.size > 1) {
                moreButton.icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_navBarMore)
                moreButton.setOnClickListener {
                    showMenu(actions)
                }
            } else {
                // An empty list changes neither the icon nor the listener; the button's parent was
                // already hidden above.
                actions.firstOrNull()?.let { option ->
                    moreButton.icon = SbisButtonTextIcon(option.icon)
                    moreButton.setOnClickListener {
                        clickMenuItem(option)
                    }
                }
            }
        }
    }

    private fun btnEdit() = ButtonsFactory.createDefaultButton(topNavigationView,
        PlatformSbisString.Icon(SbisMobileIcon.Icon.smi_navBarEdit), null).apply {
        id = R.id.catalog_card_btn_toolbar_save
        setOnClickListener {
            clickChangeMode()
        }
    }

    private fun btnSave() = ButtonsFactory.createDefaultButton(topNavigationView,
        PlatformSbisString.Icon(SbisMobileIcon.Icon.smi_checked), null).apply {
        id = R.id.catalog_card_btn_toolbar_edit
        // The success style sets save apart from the edit button, which keeps the default style.
        style = successButtonStyle
        setOnClickListener {
            clickChangeMode()
        }
    }

    /**
     * No click listener here: onChangeState sets it once the actions are known.
     */
    private fun btnMore() = ButtonsFactory.createDefaultButton(topNavigationView,
        PlatformSbisString.Icon(SbisMobileIcon.Icon.smi_navBarMore), null).apply {
        id = R.id.catalog_card_btn_toolbar_action
    }
}
