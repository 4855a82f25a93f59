/*
 * Shows the company search panel for one course and hands the chosen company back to the parent.
 * Its store searches by calling getCourseCompanies for this course through the plugin's current
 * order provider. Store states are rendered into CompaniesPanelView and that view's events are fed
 * back to the store, both collected in the view lifecycle scope. A tap sets a fragment result with
 * the company and the participant's list UUID, then pops the back stack.
 */
package ru.gardetra.sbis.showcase.course_users_panel.companies_panel.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import java.util.UUID
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.showcase.course_users_panel.CourseUsersPanelPlugin
import ru.gardetra.sbis.showcase.course_users_panel.R
import ru.gardetra.sbis.showcase.course_users_panel.companies_panel.presentation.adapter.CompaniesPanelAdapter
import ru.gardetra.sbis.showcase.course_users_panel.companies_panel.store.CompaniesPanelStoreFactory

/**
 * Панель справочника компаний курса. Выбранная компания возвращается результатом
 * [COMPANY_RESULT_KEY] в менеджер фрагментов родителя.
 */
internal class CompaniesPanelFragment : Fragment(R.layout.course_users_panel_companies_panel_fragment) {

    private val courseUuid: UUID
        get() = requireArguments().getSerializable(COURSE_UUID) as UUID

    /**
     * Created on first access, which is the states subscription in onViewCreated, and kept across
     * view recreation until onDestroy disposes it.
     */
    private val store by lazy {
        CompaniesPanelStoreFactory(DefaultStoreFactory()) { query ->
            CourseUsersPanelPlugin.currentOrderCommandProvider.get().wrapper.getCourseCompanies(courseUuid, query)
        }.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val panelView = CompaniesPanelView(
            root = view,
            scope = viewLifecycleOwner.lifecycleScope,
            // The panel always fills its container, so there is nothing more to show.
            showContent = {},
            inject = { it.companiesAdapter = CompaniesPanelAdapter(::onCompanyClick) }
        )
        // Both collections end with the view's lifecycle, while the store itself lives as long as
        // the fragment.
        store.states.onEach(panelView::render).launchIn(viewLifecycleOwner.lifecycleScope)
        panelView.events.onEach(store::accept).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroy() {
        store.dispose()
        super.onDestroy()
    }

    private fun onCompanyClick(company: String) {
        parentFragmentManager.setFragmentResult(
            COMPANY_RESULT_KEY,
            bundleOf(COMPANY_RESULT_KEY to company, LIST_UUID to requireArguments().getSerializable(LIST_UUID))
        )
        // The result is set before the pop, so it is already in place when the panel closes.
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val COMPANY_RESULT_KEY = "COURSE_USERS_PANEL_COMPANY_RESULT_KEY"
        const val LIST_UUID = "COURSE_USERS_PANEL_LIST_UUID"
        private const val COURSE_UUID = "COURSE_USERS_PANEL_COURSE_UUID"

        fun newInstance(courseUuid: UUID, listUUID: UUID) = CompaniesPanelFragment().apply {
            arguments = bundleOf(COURSE_UUID to courseUuid, LIST_UUID to listUUID)
        }
    }
}
