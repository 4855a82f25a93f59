/*
 * Binds the files_picker_fragment layout to the MVI view contract. Click listeners on the cancel,
 * add and more buttons dispatch view events, and render applies a FilesPickerViewModel to the
 * header, footer and tab panel. Every view is looked up once at construction, and the tab panel is
 * rebuilt from scratch on every render.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.files_picker.R

/**
 * Представление файлового пикера над разметкой [root] (files_picker_fragment).
 */
internal class FilesPickerView(private val root: View) :
    BaseMviView<FilesPickerViewModel, FilesPickerViewEvent>() {

    /**
     * requireViewById throws if an id is missing under root, so a mismatched layout fails at
     * construction instead of at the first render.
     */
    private val header: View = ViewCompat.requireViewById<View>(root, R.id.filesPickerHeaderContainer)
    private val cancelButton: View = ViewCompat.requireViewById<View>(root, R.id.filesPickerHeaderCancelBtn)
    private val moreButton: View = ViewCompat.requireViewById<View>(root, R.id.filesPickerHeaderMoreBtn)
    private val selectedFilesText: TextView = ViewCompat.requireViewById<TextView>(root, R.id.filesPickerHeaderSelectedFilesText)
    private val footer: View = ViewCompat.requireViewById<View>(root, R.id.filesPickerFooterContainer)
    private val tabPanel: LinearLayout = ViewCompat.requireViewById<LinearLayout>(root, R.id.filesPickerTabPanelContainer)
    private val addButtonContainer: View = ViewCompat.requireViewById<View>(root, R.id.filesPickerAddBtnContainer)
    private val addButton: View = ViewCompat.requireViewById<View>(root, R.id.filesPickerAddBtn)
    /**
     * Keeps the layout's own header background so render can restore it when the model gives no
     * header color.
     */
    private val headerBackground = header.background

    init {
        cancelButton.setOnClickListener { dispatch(FilesPickerViewEvent.OnCancelButtonClick) }
        addButton.setOnClickListener { dispatch(FilesPickerViewEvent.OnAddButtonClick) }
        // The pressed button becomes the anchor: the menu is placed at its bottom and aligned to
        // its right edge with innerPosition set. New locators are created on each click.
        moreButton.setOnClickListener { anchor ->
            dispatch(
                FilesPickerViewEvent.OnMenuButtonClick(
                    verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply { setAnchorView(anchor) },
                    horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.RIGHT, innerPosition = true)
                        .apply { setAnchorView(anchor) }
                )
            )
        }
    }

    override fun render(model: FilesPickerViewModel) {
        header.isVisible = model.header.isVisible
        // A color int is wrapped in a ColorDrawable; null restores headerBackground instead of
        // keeping a previously applied color.
        header.background = model.header.headerColor?.let(::ColorDrawable) ?: headerBackground
        moreButton.isVisible = model.header.isMenuEnabled
        selectedFilesText.isVisible = model.header.isSelectionMode
        // The text is updated even while it is hidden; the format resource receives selectedCount
        // as its argument.
        selectedFilesText.text = root.context.getString(
            R.string.files_picker_panel_header_title,
            model.header.selectedCount
        )
        footer.isVisible = model.footer.isVisible
        // The tab panel and the add button depend on one footer state value, so they are never
        // shown together.
        tabPanel.isVisible = model.footer.state == FilesPickerViewModel.Footer.State.TAB_PANEL
        addButtonContainer.isVisible = model.footer.state == FilesPickerViewModel.Footer.State.ADD_BUTTON
        renderTabs(model)
    }

    private fun renderTabs(model: FilesPickerViewModel) {
        // Cleared first so repeated renders don't stack tabs; with zero or one tab the panel stays
        // empty.
        tabPanel.removeAllViews()
        // Одна вкладка не требует таб панели.
        if (model.tabs.size < 2) return
        model.tabs.forEach { tab ->
            val item = TextView(root.context).apply {
                gravity = Gravity.CENTER
                setText(tab.titleRes)
                // Tabs are compared by id, so a different TabPanelItem instance with the same id
                // still counts as selected; a null selectedTab selects none.
                isSelected = tab.id == model.selectedTab?.id
                // The selected tab is fully opaque and the others are drawn at 0.6 alpha.
                alpha = if (isSelected) SELECTED_TAB_ALPHA else TAB_ALPHA
                setOnClickListener { dispatch(FilesPickerViewEvent.OnTabSelected(tab)) }
            }
            // A width of 0 with weight 1 splits the panel evenly; for example, three tabs get a
            // third of the width each.
            tabPanel.addView(item, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
    }

    /**
     * Создаёт представление по View фрагмента.
     */
    interface Factory : (View) -> FilesPickerView

    private companion object {
        const val SELECTED_TAB_ALPHA = 1f
        const val TAB_ALPHA = 0.6f
    }
}
