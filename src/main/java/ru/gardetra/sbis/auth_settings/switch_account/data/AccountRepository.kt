/*
 * Wraps the user-account controller to list accounts, read the current one, and push a fresh list
 * whenever the controller reports refreshed data. Every query uses one filter builder that scopes
 * it to the logged-in user's id, read from the session at call time. Listing is deferred into a
 * Single, the current-account read runs synchronously, and change notifications arrive through an
 * Observable.
 */
package ru.gardetra.sbis.auth_settings.switch_account.data

import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.user_service.generated.DataRefreshedCallback
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.user_service.generated.UserExtController
import ru.gardetra.sbis.user_service.generated.UserExtFilter
import ru.gardetra.sbis.user_service.generated.UserExtType

class AccountRepository @Inject constructor(
    private val sessionInteractor: SessionInteractor
) {
    private val accountController = UserExtController.instance()

    fun getAccountList(): Single<ListResult<UserExt, HashMap<String, String>>> {
        // The list query runs only when the Single is subscribed, on whatever scheduler the caller
        // chooses.
        return Single.fromCallable { accountController.list(createAccountFilter(UserExtType.ALL)) }
    }

    fun getCurrentAccount(): UserExt {
        val filter = createAccountFilter(UserExtType.CURRENT_USER)
        // first() throws NoSuchElementException if the refreshed result is empty.
        return accountController.refresh(filter).result.first()
    }
    
    fun observeAccountListChanged(): Observable<ListResult<UserExt, HashMap<String, String>>> {
        return Observable.create { emitter ->
            val subscription = accountController.dataRefreshed().subscribe(object : DataRefreshedCallback() {
                override fun onEvent() {
                    val filter = createAccountFilter(UserExtType.ALL)
                    // Each refresh event triggers a new query with the ALL filter and emits that
                    // full result, not a diff.
                    emitter.onNext(accountController.refresh(filter))
                }
            })
            // Disabling the callback on dispose stops any further emissions to this emitter.
            emitter.setCancellable { subscription.disable() }
        }
    }
    
    /**
     * The user id is null when the session has no account, so the filter is then not tied to a
     * user.
     */
    private fun createAccountFilter(type: UserExtType) = UserExtFilter(
        type,
        null,
        sessionInteractor.userAccount?.userId,
        false
    )
}
