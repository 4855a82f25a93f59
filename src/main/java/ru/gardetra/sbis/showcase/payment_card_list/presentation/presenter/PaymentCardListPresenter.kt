/*
 * Drives the payment card list screen, feeding cards from the interactor into the view model and
 * routing user actions. On construction it closes the screen through the router when adding a card
 * succeeds, and it starts listening for list changes. Deletion takes two steps: onDeleteCardClick
 * remembers the card and shows a confirmation, and onConfirmDeleteItem deletes the remembered
 * card. Failures in deleting or in getting the add-card link show the server's user message when
 * there is one, send an analytics event and are logged. All subscriptions live in one
 * CompositeDisposable that is released in onDestroy.
 */
package ru.gardetra.sbis.showcase.payment_card_list.presentation.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.util.UUID
import ru.evlaria.user_payment.model.PaymentCard
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.showcase.payment_card_list.R
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListInteractor
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListRouter
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListViewContract
import ru.gardetra.sbis.showcase.payment_card_list.presentation.viewmodel.PaymentCardListViewModel
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import timber.log.Timber
import ru.gardetra.sbis.yandex_app_metrica.Error as MetricaError

/**
 * реализация контракта [PaymentCardListViewContract]
 *
 * @property viewModel          view модель
 * @property interactor         интерактор ([PaymentCardListInteractor])
 * @property routerProxy        роутер для навигации ([PaymentCardListRouter])
 * @property resourceProvider   провайдер ресурсов
 *
 */
internal class PaymentCardListPresenter(
    private val viewModel: PaymentCardListViewModel,
    private val interactor: PaymentCardListInteractor,
    override val routerProxy: RouterProxy<PaymentCardListRouter>,
    private val resourceProvider: ResourceProvider
) : AbstractBasePresenter<PaymentCardListViewContract.View, PaymentCard>(null), PaymentCardListViewContract.Presenter {

    private val disposer = CompositeDisposable()
    /**
     * Holds the current list-change subscription; setting a new one disposes the old one, so a
     * refresh replaces the listener instead of adding a second one.
     */
    private val listChangesDisposable = SerialDisposable()
    /**
     * Written by onDeleteCardClick and read by onConfirmDeleteItem; while it is null, confirming
     * does nothing.
     */
    private var cardUuidToDelete: UUID? = null

    init {
        // Adding the serial holder to the composite lets onDestroy dispose whichever list
        // subscription is current.
        disposer += listChangesDisposable

        disposer += interactor.subscribeOnAddCardSuccess().subscribe {
            routerProxy.executeWithoutThrottle { closeToAddCard() }
        }

        loadContentList()
    }

    override fun onConfirmDeleteItem() {
        // The stored UUID is not cleared after the request is sent.
        cardUuidToDelete?.let {
            disposer += interactor.delete(it)
                .doOnError { throwable ->
                    val userError = (throwable as? SbisException)?.errorUserMessage.orEmpty()
                    if (userError.isNotEmpty()) {
                        mView?.showFailedMessage(userError)
                    }
                    sendAnalyticsErrorEvent(
                        MetricaError.ExceptionType(throwable),
                        "onConfirmDeleteItem",
                        UserMessage.Text(userError)
                    )
                    Timber.e(throwable)
                }
                .subscribe({}, {})
        }
    }

    override fun onAddPaymentCardClick() {
        disposer += interactor.getLinkToAddPaymentCard().subscribe({ link ->
            if (link.isNotEmpty()) {
                routerProxy.executeWithoutThrottle { toAddLink(link, resourceProvider.getString(R.string.payment_card_list_add_card_title)) }
            }
        }, { error ->
            val userError = (error as? SbisException)?.errorUserMessage.orEmpty()
            if (userError.isNotEmpty()) {
                mView?.showFailedMessage(userError)
            }
            sendAnalyticsErrorEvent(
                MetricaError.ExceptionType(error),
                "onAddPaymentCardClick",
                UserMessage.Text(userError)
            )
            Timber.e(error)
        })
    }

    override fun onBackButtonClick() {
        routerProxy.execute { back() }
    }

    override fun onDeleteCardClick(cardUuid: UUID, position: Int, isFastPaymentType: Boolean) {
        // The position and isFastPaymentType values are not stored; isFastPaymentType only chooses
        // the dialog variant.
        cardUuidToDelete = cardUuid
        mView?.showDeleteCardConfirmationDialog(isFastPaymentType)
    }

    override fun getStubContent(): StubViewContent {
        return ResourceImageStubContent(
            R.drawable.payment_card_list_empty_stub_icon,
            resourceProvider.getString(R.string.payment_card_list_empty_stub_view_title),
            resourceProvider.getString(R.string.payment_card_list_empty_stub_view_description),
        )
    }

    override fun onRefresh() {
        loadContentList()
    }

    /**
     * Загружает данные в список view модели из [PaymentCardListInteractor.getListChanges]
     */
    private fun loadContentList() {
        // Each emitted list replaces the whole view model list; no merging happens here.
        listChangesDisposable.set(interactor.getListChanges().subscribe { list: List<PaymentCard> ->
            viewModel.dataList.value = list
        })
    }

    override fun onDestroy() {
        // Subscriptions are disposed before the base class tears down, so no callback reaches the
        // view or router afterwards.
        disposer.dispose()
        super.onDestroy()
    }

    private fun sendAnalyticsErrorEvent(error: MetricaError, method: String, userMessage: UserMessage) {
        // The presenter's class name and the calling method name identify where the error came
        // from.
        ErrorEvent(
                error,
                PaymentCardListPresenter::class.java.name,
                method,
                userMessage
            ).sendAnalyticsErrorEvent()
    }
}
