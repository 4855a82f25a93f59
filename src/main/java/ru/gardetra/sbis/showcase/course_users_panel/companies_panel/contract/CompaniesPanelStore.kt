/*
 * Declares the contract of the company search panel's store: it accepts search query changes and
 * holds the names of the matching companies. Its label type is Nothing, so it never emits labels.
 */
package ru.gardetra.sbis.showcase.course_users_panel.companies_panel.contract

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.showcase.course_users_panel.companies_panel.contract.CompaniesPanelStore.Intent
import ru.gardetra.sbis.showcase.course_users_panel.companies_panel.contract.CompaniesPanelStore.State

/**
 * Стор панели справочника компаний курса.
 */
interface CompaniesPanelStore : Store<Intent, State, Nothing> {

    /**
     * @property companiesList названия найденных компаний
     */
    data class State(val companiesList: List<String> = emptyList())

    sealed interface Intent {
        /** Изменена строка поиска. */
        data class OnSearchQueryChanged(val query: String) : Intent
    }
}
