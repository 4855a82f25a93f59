/*
 * Shows the user's accounts and switches the session to the one the user picks. On creation it
 * loads the account list once and then keeps listening for list changes. Both streams map users
 * into AccountItem rows off the main thread, and each row's click action calls back into this view
 * model; the finished rows replace accountItems on the main thread. A click on a non-current
 * account starts the switch on the io scheduler if the network is up and no switch is running.
 * Success fires restartActivityEvent, and failure reports a blocked company name or a toast. The
 * progress dialog text doubles as the busy flag, where null means idle.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R as UiR
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.user_service.generated.UserExt

/**
 * Вью-модель экрана выбора аккаунта.
 */
internal class SwitchAccountViewModel(
    private val repo: AccountRepository,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val sessionInteractor: SessionInteractor
) : ViewModel() {

    /**
     * Holds only the account switch in flight; each new switch disposes the previous one before
     * replacing it.
     */
    private var disposable: Disposable? = null
    /**
     * Collects both account-list subscriptions so onCleared can stop them together.
     */
    private val listDisposer: CompositeDisposable = CompositeDisposable()

    val accountItems = ObservableArrayList<AccountItem>()

    private val _loadingUsersProgress = MutableLiveData<Boolean>()
    val loadingUsersProgress: LiveData<Boolean> = _loadingUsersProgress

    private val _toastMessage = MutableLiveData<String>()
    val toastMessage: LiveData<String> = _toastMessage

    private val _restartActivityEvent = MutableLiveData<Unit>()
    val restartActivityEvent: LiveData<Unit> = _restartActivityEvent

    /** Флаг диалога прогресса и его текст. */
    private val _progressDialogVisible = MutableLiveData<String>(null)
    /**
     * A non-null value shows the dialog with that text, and null hides it; itemClick also reads it
     * to refuse a second switch while one is pending.
     */
    val progressDialogVisible: LiveData<String> = _progressDialogVisible

    /** Событие блокировки приложения. */
    private val _appBlockedCompanyName = MutableLiveData<String>()
    val appBlockedCompanyName: LiveData<String> = _appBlockedCompanyName

    init {
        loadAccounts()
    }

    /**
     * Обработка ошибок.
     */
    private fun handleError(account: UserExt, error: Throwable) {
        // The dialog is cleared first, so every error branch leaves the screen idle and clickable
        // again.
        _progressDialogVisible.value = null
        when {
            // A blocked app reports the chosen account's company name instead of a toast message.
            error is AppBlockedByAdminException -> _appBlockedCompanyName.value = account.companyName
            error is InternetConnectionError -> _toastMessage.value = resourceProvider
                .getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error)
            else -> _toastMessage.value =
                resourceProvider.getString(R.string.auth_settings_switch_account_error)
        }
    }

    private fun itemClick(account: UserExt) {
        // Clicks on the current account, or while a switch is still pending, do nothing.
        if (!account.isCurrent && progressDialogVisible.value == null) {
            if (networkUtils.isConnected) {
                switchAccount(account)
            } else {
                _toastMessage.value = resourceProvider
                    .getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error)
            }
        }
    }

    private fun loadAccounts() {
        repo.getAccountList()
            .subscribeOn(Schedulers.io())
            .map { mapAccounts(it.result) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingUsersProgress.value = true }
            .doFinally { _loadingUsersProgress.value = false }
            .subscribe({ onAccountsLoaded(it) }, { })
            .connect(listDisposer)

        repo.observeAccountListChanged()
            .subscribeOn(Schedulers.io())
            .flatMapMaybe { Maybe.fromCallable { mapAccounts(it.result) }.onErrorComplete() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAccountsLoaded(it) }, { })
            .connect(listDisposer)
    }

    private fun mapAccounts(accounts: List<UserExt>): List<AccountItem> {
        // Read on each mapping call, which runs on the io thread in both pipelines.
        val currentAccount = repo.getCurrentAccount()
        return accounts
            .filter { currentAccount.isPhysical || it.isPhysical.not() }
            .map { userExt ->
                AccountItem(userExt.companyName, userExt.isCurrent, userExt.isPhysical).also {
                    // The click closes over the source UserExt, so itemClick gets the full account
                    // rather than the display row.
                    it.action = {
                        itemClick(userExt)
                    }
                }
            }.toList()
    }

    private fun onAccountsLoaded(list: List<AccountItem>) {
        // Clear then addAll, so observers of the observable list see the new rows replace the old
        // ones.
        accountItems.clear()
        accountItems.addAll(list)
    }

    private fun onSuccessAction() {
        _restartActivityEvent.value = Unit
        _progressDialogVisible.value = null
    }

    private fun switchAccount(account: UserExt) {
        // Setting the text both shows the dialog and blocks further clicks until onSuccessAction
        // or handleError resets it to null.
        _progressDialogVisible.value = resourceProvider.getString(UiR.string.design_please_wait)
        disposable?.dispose()
        disposable = Completable
            .fromAction { sessionInteractor.switchAccount(account.userId.toInt(), account.id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action { onSuccessAction() }, { e -> handleError(account, e) })
    }

    /**
     * Disposing the switch and both list streams keeps callbacks from writing LiveData after the
     * view model is cleared.
     */
    override fun onCleared() {
        disposable?.dispose()
        listDisposer.dispose()
        accountItems.clear()
        super.onCleared()
    }
}
