/*
 * Builds the chips menu header by stacking a folder-title view and an ExpandingSearchPanel in a
 * FrameLayout. Search query changes are pushed into clicksWrapper.searchTextChanges and are also
 * exposed through getChangeTextEvents. When the panel reports that search was shown or hidden, the
 * folder view is hidden or restored and the flag is emitted on a subject. The forwarding
 * subscription sits in a CompositeDisposable registered with disposeOnDestroy.
 */
package ru.obnera.chips_menu.chips_menu.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.FolderHeader
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.disposeOnDestroy
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setRightPadding

@SuppressLint("ViewConstructor")
class FolderHeaderView(
    context: Context,
    private val clicksWrapper: ChipsMenuClicksWrapper,
) : FrameLayout(context), FolderHeader {

    private val disposables = CompositeDisposable()

    private val folderView: CurrentFolderView =
        CurrentFolderView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 12 dp matches the value setSearchPanelVisible(false) restores.
            setRightPadding(SabyClientsViewUtils.getDp(12))
        }

    private val searchPanel: ExpandingSearchPanel = ExpandingSearchPanel(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The panel's own show and hide callbacks drive updateSearchVisibility.
        onSearchChangeVisible = this@FolderHeaderView::updateSearchVisibility
        setMoreButtonVisible(false)
        // The panel starts hidden until setSearchPanelVisible(true) is called.
        visibility = View.GONE
    }

    private val changeTextEvents: Observable<String> = searchPanel.searchQueryChangedObservable()
    /**
     * A PublishSubject replays nothing, so a subscriber misses changes made before it subscribed.
     */
    private val searchVisibilityEvents = PublishSubject.create<Boolean>()

    init {
        disposeOnDestroy(disposables)
        addView(folderView)
        addView(searchPanel)
        // If the breadcrumbs title view is not found, the text color is simply left unset.
        folderView.findViewById<SbisTextView>(ru.gardetra.sbis.design.breadcrumbs.R.id.breadcrumbs_title)
            ?.setTextColor(getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor))
        disposables += searchPanel.searchQueryChangedObservable()
            .subscribe { clicksWrapper.searchTextChanges.onNext(it) }
    }

    private fun updateSearchVisibility(isVisible: Boolean) {
        searchVisibilityEvents.onNext(isVisible)
        // INVISIBLE keeps the folder view measured, so the header's WRAP_CONTENT height does not
        // collapse while search is shown.
        folderView.visibility = isVisible.let { if (it) View.INVISIBLE else View.VISIBLE }
    }

    fun clearSearchPanel() {
        searchPanel.clearSearchPanel()
    }

    fun isVisibleSearch(): Boolean {
        return searchPanel.isVisibleSearch()
    }

    override fun getChangeTextEvents(): Observable<String> {
        return changeTextEvents
    }

    /**
     * Returns the subject itself, so a caller's onNext is seen by subscribers just like a real
     * visibility change.
     */
    override fun getSearchVisibilityChangeEvents(): PublishSubject<Boolean> {
        return searchVisibilityEvents
    }

    override fun setSearchPanelText(text: String) {
        searchPanel.setText(text)
    }

    override fun setSearchPanelVisible(isVisible: Boolean) {
        searchPanel.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The panel is added after the folder view with the same full width, so it draws on top;
        // while the panel is shown, the title keeps 40 dp instead of 12 dp free on its right.
        folderView.setRightPadding(if (isVisible) SabyClientsViewUtils.getDp(40) else SabyClientsViewUtils.getDp(12))
    }

    override fun setSearchVisible(isVisible: Boolean) {
        searchPanel.setSearchVisible(isVisible)
    }

    override fun setTitle(title: String) {
        folderView.setTitle(title)
    }
}
