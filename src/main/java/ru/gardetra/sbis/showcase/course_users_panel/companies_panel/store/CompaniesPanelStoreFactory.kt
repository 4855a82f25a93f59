/*
 * Builds the company search store. When the store starts and on every query change, the executor
 * runs searchCompanies, and the reducer replaces the state's list with the result. Bootstrapping
 * with a single Unit action starts the first search with an empty query.
 */
package ru.gardetra.sbis.showcase.course_users_panel.companies_panel.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.showcase.course_users_panel.companies_panel.contract.CompaniesPanelStore
import ru.gardetra.sbis.showcase.course_users_panel.companies_panel.contract.CompaniesPanelStore.Intent
import ru.gardetra.sbis.showcase.course_users_panel.companies_panel.contract.CompaniesPanelStore.State

/**
 * Фабрика стора справочника компаний.
 *
 * @param storeFactory фабрика сторов MVIKotlin
 * @param searchCompanies поиск компаний курса по строке
 */
internal class CompaniesPanelStoreFactory(
    private val storeFactory: StoreFactory,
    private val searchCompanies: suspend (String) -> List<String>
) {

    fun create(): CompaniesPanelStore = object : CompaniesPanelStore,
        Store<Intent, State, Nothing> by AndroidStoreFactory(storeFactory = storeFactory).create(
            name = "CompaniesPanelStore",
            initialState = State(),
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = { ExecutorImpl() },
            reducer = Reducer<State, List<String>> { companies -> copy(companiesList = companies) }
        ) {}

    private inner class ExecutorImpl : CoroutineExecutor<Intent, Unit, State, List<String>, Nothing>() {

        // Only the latest query is searched; an earlier search still running is cancelled.
        private var searchJob: Job? = null

        override fun executeAction(action: Unit) = search("")

        override fun executeIntent(intent: Intent) = when (intent) {
            is Intent.OnSearchQueryChanged -> search(intent.query)
        }

        private fun search(query: String) {
            // Cancelling before launching keeps an older, slower search from overwriting a newer
            // query's list.
            searchJob?.cancel()
            searchJob = scope.launch {
                // A failing search dispatches nothing, so the list already shown stays as it was.
                runCatching { searchCompanies(query) }.onSuccess { companies -> dispatch(companies) }
            }
        }
    }
}
