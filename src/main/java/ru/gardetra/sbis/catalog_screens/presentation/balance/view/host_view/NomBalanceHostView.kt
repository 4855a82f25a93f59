/*
 * Builds a vertical screen with a top navigation bar holding a search input above a balance list,
 * and binds it to a view model. setActions stores the target for back clicks, which is read only
 * when a click happens, so it may be set before or after setData. setData stores the view model
 * and, once the view has been laid out, finds the search footer's view and routes its text changes
 * and search action to the view model. It also links the toolbar to the list's scrolling and
 * pushes each list model into the list. None of this wiring happens unless the view tree has a
 * lifecycle owner.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.view.host_view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.LinearLayout.VERTICAL
import androidx.lifecycle.ViewTreeLifecycleOwner
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.list_view.NomBalanceListView
import ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.NomBalanceViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.internal_view.footer.SbisTopNavigationSearchFooterItemView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback

internal class NomBalanceHostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val toolbarView = SbisTopNavigationView(context).apply {
        id = R.id.catalog_screens_balance_toolbar
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        content = SbisTopNavigationContent.SmallTitle(title = PlatformSbisString.Res(R.string.catalog_screens_balance_title))
        // Holds one search input footer item, shown from the start; setData later finds it by the
        // id "DEFAULT_ID", and first throws if no footer item carries that id.
        footerItems =
            listOf(
            SbisTopNavigationFooterItem(
                content = SbisTopNavigationFooterContent.SearchInput,
                behavior = SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE
            )
        )
        showBackButton = true
    }

    private val list: NomBalanceListView = NomBalanceListView(context).apply {
        id = R.id.catalog_screens_balance_list
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    private var viewModel: NomBalanceViewModel? = null
    /**
     * Stays null until setActions is called; the back click uses a safe call, so it then only
     * hides the keyboard.
     */
    private var actions: NomBalanceHostActions? = null

    init {
        orientation = VERTICAL
        this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

        // Adding the toolbar first places it above the list in this vertical layout.
        addView(toolbarView)
        addView(list)
    }

    fun setActions(actions: NomBalanceHostActions) {
        this.actions = actions
    }

    fun setData(viewModel: NomBalanceViewModel) {
        this.viewModel = viewModel

        fun init() {
            // Without a lifecycle owner in the view tree, it returns before any wiring, so neither
            // search nor list updates are connected.
            val owner = ViewTreeLifecycleOwner.get(this) ?: return

            val footerView = toolbarView.footerView
            val modelViewMap = footerView.modelViewMap
            val searchItem = footerView.items.first { it.id == "DEFAULT_ID" }
            // The safe cast yields null when the map has no view for the item or the view is of
            // another type, which leads to the else branch.
            val searchItemView = modelViewMap[searchItem] as? SbisTopNavigationSearchFooterItemView

            if (searchItemView != null) {
                // Replaces the back button listener so the keyboard is hidden before the actions
                // are notified.
                toolbarView.backBtn?.setOnClickListener {
                    searchItemView.searchView.hideKeyboard()
                    actions?.backButtonClicked()
                }

                searchItemView.searchView.apply {
                    this.hasFilter = false
                    this.clearTapCallback = (object : SearchInputClearTapCallback {
                        override fun onClear() {
                            this@apply.value = ""
                        }
                    })
                    this.addTextChangedCallback(object : SearchInputTextChangedCallback {
                        override fun onTextChanged(newText: CharSequence) {
                            // Every change, including the empty text left after clearing, is
                            // forwarded as the new query.
                            viewModel.onSearchQueryChanged(newText.toString())
                        }

                    })
                    this.setOnFocusChangeListener { _, hasFocus ->
                        if(!hasFocus) {
                            this.hideKeyboard()
                        }
                    }
                    this.editorActionCallback = (object : SearchInputEditorActionCallback {
                        override fun onEditorAction(view: View, actionId: Int, event: KeyEvent?): Boolean {
                            // The search action returns true (handled) even when the text is
                            // blank, and blank text is simply not resent. Any other action returns
                            // false, so the default handling still applies.
                            return when (actionId) {
                                EditorInfo.IME_ACTION_SEARCH -> {
                                    this@apply.hideKeyboard()
                                    if (!this@apply.value.isBlank()) {
                                        viewModel.onSearchQueryChanged(this@apply.value.toString())
                                    }
                                    true
                                }
                                else -> false
                            }
                        }
                    })
                }
            } else {
                // Reached when the search footer view is missing or is not a search item view; the
                // search callbacks above are then left unset.
                safeThrow(IllegalArgumentException("Required id or view type was invalid"))
            }

            toolbarView.attachScrollableView(list.list)
            // LiveData calls the observer only while the owner is at least started, and drops it
            // when the owner is destroyed.
            viewModel.listModel.observe(owner) { listModel ->
                list.setData(listModel)
            }
        }

        when {
            // Wires immediately if a finished layout exists. Otherwise it waits for the next
            // layout change and then removes the listener, so init runs only once for this setData
            // call.
            isLaidOut && !isLayoutRequested -> init()
            else -> addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    init()
                }
            })
        }
    }
}
