/*
 * Checks whether selected nomenclature items belong to different queues and passes the outcome to
 * the presenter. checkDifferentQueues subscribes to the interactor's Single. More than one group
 * in the result makes the presenter show the different-queues error; otherwise params.onSuccess
 * runs. A failure is turned into a string resource for the error message, and doFinally notifies
 * the presenter in every case. Every check is kept in one CompositeDisposable that onDestroy
 * disposes.
 */
package ru.gardetra.sbis.queue_domain.checking_queues_helper

import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.electronic.queue.mobile.generated.CloudErrorCode
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.queue_domain.R
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper
import ru.gardetra.sbis.queue_list_decl.models.NomsByQueue

/**
 * Делегат для проверки списков номенклатур на наличие разных очередей, реализация.
 */
class CheckingDifferentQueuesDelegateImpl(
        private val presenter: CheckingDifferentQueues,
        private val interactor: CheckingDifferentQueuesInteractorDelegate
) : CheckingDifferentQueuesDelegate {

    private val disposer = CompositeDisposable()

    private fun onCheckNomsByQueueError(th: Throwable) {
        // QueueException is split by its cloud error code, and unknown codes fall back to the
        // generic message. The no-specialist exception has its own message, and any other
        // throwable also gets the generic one.
        val errorMessageResId = when (th) {
            is QueueDomainCommandWrapper.QueueException ->
                when (th.errorCode) {
                    CloudErrorCode.SERVICE_UNAVALIABLE -> R.string.queue_domain_service_unavailable_error
                    CloudErrorCode.NETWORK_ERROR -> R.string.queue_domain_network_error_snackbar_message
                    else -> R.string.queue_domain_unknown_error
                }
            is QueueDomainCommandWrapper.QueueNoAvailableSpecialistException ->
                R.string.queue_domain_no_available_specialist_error_snackbar_message
            else -> R.string.queue_domain_unknown_error
        }
        presenter.showCheckingErrorMessage(textRes = errorMessageResId, throwable = th)
    }

    /**
     * Услуги из разных очередей показываются ошибкой, иначе продолжаем.
     */
    private fun onCheckingDifferentQueuesFinished(params: CheckingParams, noms: List<NomsByQueue>) {
        // Two or more groups mean the items need different queues, so the user sees the error. One
        // group, or the empty list the wrapper returns when queues were found directly, continues
        // through onSuccess.
        if (noms.size > 1) presenter.showDifferentQueuesErrorMessage(noms) else params.onSuccess()
    }

    override fun checkDifferentQueues(params: CheckingParams) {
        // Both consumers passed to subscribe are empty, but the error one still stops RxJava from
        // reporting the already handled error as undelivered. doFinally runs after success, after
        // error and on disposal.
        disposer += interactor
                .getNomenclaturesIfDifferentQueues(
                        clientId = params.clientId,
                        salePointId = params.salePointId,
                        nomenclatureIds = params.nomenclatureIds)
                .doOnSuccess { noms -> onCheckingDifferentQueuesFinished(params, noms) }
                .doOnError { error -> onCheckNomsByQueueError(error) }
                .doFinally { presenter.onCheckingDifferentQueuesFinally() }
                // результат и ошибка уже обработаны в doOnSuccess/doOnError
                .subscribe({}, {})
    }

    /**
     * This cancels a pending check, and because doFinally also fires on disposal the presenter's
     * finally hook may run here.
     */
    override fun onDestroy() = disposer.dispose()
}
