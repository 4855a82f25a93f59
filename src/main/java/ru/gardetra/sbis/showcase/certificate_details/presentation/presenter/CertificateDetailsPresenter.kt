package ru.gardetra.sbis.showcase.certificate_details.presentation.presenter

import androidx.fragment.app.Fragment
import androidx.annotation.StringRes

import io.reactivex.disposables.CompositeDisposable

import java.math.BigDecimal
import java.util.Date
import java.util.HashMap
import java.util.UUID

import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.certificate.Certificate
import ru.obnera.models.model.certificate.isCertificateType
import ru.obnera.models.model.certificate.isMoneyType
import ru.obnera.models.model.certificate.toGPayData
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificates_saby_get.generated.DataRefreshedCallback
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.showcase.certificate_details.R
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsInteractor
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsRouter
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsViewContract
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsViewContract.MoreAction
import ru.gardetra.sbis.showcase.certificate_details.presentation.view.CertificateBlockFragment
import ru.gardetra.sbis.showcase.certificate_details.presentation.view.CertificateFreezeFragment
import ru.gardetra.sbis.showcase.certificate_details.presentation.viewmodel.CertificateDetailsViewModel
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format

/**
 * Реализация контракта презентера экрана деталей сертификата
 *
 * @see CertificateDetailsViewContract
 *
 * @property certificateUuid идентификатор сертификата
 * @property ownerUuid идентификатор держателя сертификата
 * @property viewModel моедль для отображения сертификата
 * @property interactor интерактор-реализация
 * @property routerProxy роутер владельца компонента
 * @property resourceProvider провайдер строковых ресурсов
 *
 * @constructor Создает экземпляр презентера экрана с заданными параметрами
 *
 */
class CertificateDetailsPresenter(
    private val certificateUuid: UUID,
    private val ownerUuid: UUID,
    private val viewModel: CertificateDetailsViewModel,
    private val interactor: CertificateDetailsInteractor,
    override val routerProxy: RouterProxy<CertificateDetailsRouter>,
    val resourceProvider: ResourceProvider
) : CertificateDetailsViewContract.Presenter, BasePresenter<CertificateDetailsViewContract.View> {

    //region private fields

    /**
     * Внутреннее хранилевие состояния сертификата, инициализируемое при загрузке данных
     * @see loadCertificate
     *
     */
    private var _certificateInfo: Certificate? = null

    /**
     * Cотояние сертификата для работы с бизнес логикой
     *
     */
    private val certificateInfo: Certificate
        get() = _certificateInfo!!

    /**
     * Композитный диспоузер для подписок
     * @see ru.gardetra.sbis.common.rx.plusAssign
     *
     */
    private val disposer = CompositeDisposable()

    /**
     * Подписка на обратный вызов обновления данных сертификата
     *
     */
    private var subscription: Subscription? = null

    /**
     * Ссылка на действующий внешний вид
     *
     */
    private var view: CertificateDetailsViewContract.View? = null

    //endregion

    //region public constructors

    init {
        // Сразу подписываемся на обратный вызов обновления сертификата
        subscribeCertificateRefreshCallback()
        // После подписки на обратный вызов асинхронно загружаем данные сертификата
        loadCertificate(false)
    }

    //endregion

    //region public methods

    /**
     * Заблокировать сертификат и проинформировать пользователя об этом
     *
     */
    private fun blockCertificate() {
        disposer += interactor.blockCertificate(certificateUuid).subscribe({
            // The block screen is closed first, and the success informer is shown only after
            // blocking succeeds.
            routerProxy.executeWithoutThrottle { hideBlockScreen() }
            showSuccessPanelInformer(
                resourceProvider.getString(R.string.certificate_details_blocked_status),
                DesignR.string.design_mobile_icon_lock
            )
        }, ::showRequestFailure)
    }

    /**
     * Загрузить данные сертификата
     *
     * При загрузке по обратному вызову используется [CertificateDetailsInteractor.getDetails],
     * иначе [CertificateDetailsInteractor.getDetailsAsync] с идентификатором держателя.
     * В случае ошибки отображается сообщение и экран закрывается
     *
     * @param fromCallback признак загрузки по обратному вызову обновления данных
     *
     */
    private fun loadCertificate(fromCallback: Boolean) {
        // A reload from the refresh callback uses getDetails with only the certificate id. The
        // first load from init uses getDetailsAsync, which also takes ownerUuid. Either way, a
        // failure shows the error and closes the screen.
        val details = if (fromCallback) interactor.getDetails(certificateUuid)
                      else interactor.getDetailsAsync(certificateUuid, ownerUuid)
        disposer += details
            .subscribe(::processLoadedCertificate) { throwable ->
                showInfoMessageAndExit(throwable, "loadCertificate")
            }
    }

    /**
     * Обработать нажатие на кнопку закрытия экрана
     * Вызывает закрытие содержащего контейнера
     *
     */
    private fun onCloseClick() {
        view?.let {
            // If the hosting container does not implement Container.Closeable, this throws
            // IllegalStateException. Without a view, it does nothing.
            checkNotNull(ContentFragmentUtils.containerAs(it as Fragment, Container.Closeable::class.java)) {
                "Container must be an instance of ${Container.Closeable::class.java.canonicalName}"
            }.closeContainer()
        }
    }

    /**
     * Обработать загруженный сертификат
     * В случае, когда загруженный сертификат отличается от установленного, данные загруженного
     * устанавливаются в поле предыдущего результата, и отправляются визуализатору для рендеринга
     *
     * @param model загруженный сертификат
     */
    private fun processLoadedCertificate(model: Certificate) {
        // The model is stored and pushed to the card only when it differs from the stored one, so
        // a refresh that returns equal data does not push an unchanged value to the card. The
        // stored value starts as null, so the first load always pushes.
        if (_certificateInfo != model) {
            _certificateInfo = model
            // The other handlers read the certificate from the card rather than from the backing
            // field.
            viewModel.card.value = model
        }
    }

    /**
     * Удалить сертификат
     *
     * В случае успеха, вызывает закрытие содрежащего контейнера
     *
     */
    private fun removeCertificate() {
        disposer += interactor.removeCertificate(certificateUuid).subscribe({
            // After a successful removal, the hosting container is closed.
            onCloseClick()
        }, ::showRequestFailure)
    }

    /**
     * Открыть экран блокировки сертификата
     *
     */
    private fun showBlockScreen() {
        // The block screen receives the current card. It is not opened until a certificate has
        // loaded.
        viewModel.card.value?.apply {
            routerProxy.executeWithoutThrottle {
                showBlockScreen(CertificateBlockFragment.Creator.Params(useType, backgroundImage, backgroundColor()))
            }
        }
    }

    /**
     * Открыть экран заморозки сертификата
     *
     */
    private fun showFreezeScreen() {
        // The freeze screen receives the current card, so it also waits until a certificate has
        // loaded.
        viewModel.card.value?.apply {
            val maxPeriod = freezingType ?: return
            routerProxy.executeWithoutThrottle {
                showFreezeScreen(
                    CertificateFreezeFragment.Creator.Params(maxPeriod, backgroundImage, backgroundColor(), expirationDate)
                )
            }
        }
    }

    /**
     * Отобразить информационное сообщение об ошибке, отправить событие аналитики и закрыть окно
     * Закрытие окна производится путем вызова у открытого container метода closeContainer()
     *
     * @param t         ошибка, информация о которой будет отображена
     * @param metodName Название метода, в котором произошла ошибка
     */
    private fun showInfoMessageAndExit(t: Throwable, metodName: String) {
        // An SbisException supplies its user-facing text. Any other error uses localizedMessage,
        // or an empty string when that is null.
        val errorMessage = if (t is SbisException) t.errorUserMessage else t.localizedMessage.orEmpty()
        showInformer(InformerData(InformerType.ACCENT, errorMessage))
        ErrorEvent(
            error = Error.ExceptionType(t),
            className = CertificateDetailsPresenter::class.java.name,
            methodName = metodName,
            userMessage = UserMessage.Text(errorMessage)
        ).sendAnalyticsErrorEvent()
        // The screen closes after the informer and the analytics event. With no attached view,
        // nothing is shown and nothing closes.
        onCloseClick()
    }

    /**
     * Вызвать диалог отображения информационного сообщения [data]
     *
     * @param data данные для отображения информационного сообщения
     *
     */
    private fun showInformer(data: InformerData) = view?.showInformer(data)

    /** Показать информер об ошибке запроса [throwable], если у неё есть текст. */
    private fun showRequestFailure(throwable: Throwable) {
        (throwable.localizedMessage ?: throwable.message)?.let { showInformer(InformerData(InformerType.FAILURE, it)) }
    }

    /**
     * Показать информер успешного выполнения действия с текстом сообщения [message] и иконкой [iconResId]
     *
     * @param message текст информационного сообщения
     * @param iconResId иконка информационного сообщения
     *
     */
    internal fun showSuccessPanelInformer(message: String, @StringRes iconResId: Int? = null) {
        showInformer(InformerData(
            type = InformerType.SUCCESS,
            message = message,
            iconRes = iconResId
        ))
    }

    /**
     * Продлить сертификат с идентификатором [certificateUuid] и перейти к оплате созданного заказа
     *
     * @param customNominal конечная сумма сертификата, если задана
     *
     */
    private fun startExtendCertificate(customNominal: BigDecimal? = null) {
        // Extension works from the card's current value. If no certificate has loaded yet, the
        // call is silently ignored.
        val certificate = viewModel.card.value ?: return
        // Certificate-type cards use the certificate purchasing flow, and every other type uses
        // the abonnement flow.
        val type = if (certificate.isCertificateType()) OrderFlowType.CERTIFICATE_PURCHASING
                        else OrderFlowType.ABONNEMENT_PURCHASING
        // The progress bar is shown on subscribe. doFinally hides it again on success, on error
        // and on disposal.
        disposer += interactor
            .renewCertificate(
                companyUuid = certificate.estUuid,
                orderFlowType = type,
                certificateUuid = this.certificateUuid,
                customNominal = customNominal
            )
            .doOnSubscribe { view?.setExpendedButtonProgressBarVisible(true) }
            .doFinally { view?.setExpendedButtonProgressBarVisible(false) }
            .subscribe({ toLoyaltyPayment(it.clientId) },
                { throwable ->
                    (throwable.localizedMessage ?: throwable.message)?.let {
                        // An error whose localizedMessage and message are both null shows no
                        // informer.
                        showInformer(InformerData(InformerType.FAILURE, it))
                    }
                })
    }

    /**
     * Установить callback для получения обновленных данных сертификата
     * По событию обновления данные сертификата загружаются повторно
     *
     */
    private fun subscribeCertificateRefreshCallback() {
        // The refresh callback is registered before the first load in init, so an update that
        // arrives during that load triggers another load rather than being missed.
        disposer += interactor.setDetailsDataRefreshCallback(object : DataRefreshedCallback() {
            override fun onEvent(param: HashMap<String, String>) {
                loadCertificate(true)
            }
        }).subscribe {
            // The subscription is enabled as soon as it arrives, whether or not a view is
            // attached. attachView can only re-enable it once it has been stored here.
            it.enable()
            subscription = it
        }
    }

    /**
     * Перейти на экран покупки через модуль оплаты
     *
     * @param clientId идентификатор созданного заказа
     *
     */
    private fun toLoyaltyPayment(clientId: Int) {
        // The card is read when the router runs the action, not when it is scheduled. If the card
        // is missing then, navigation is skipped.
        routerProxy.executeWithoutThrottle { val router = this
            val certificate = viewModel.card.value ?: return@executeWithoutThrottle
            // Payment options start from the stub, with only the payment type switched to
            // WEB_VIEW.
            val options = PaymentOption.stub().copy(type = PaymentType.WEB_VIEW)
            router.toLoyaltyPayment(
                LoyaltyPaymentParams(
                    companyUuid = certificate.estUuid,
                    clientId = clientId,
                    paymentOption = options,
                    false,
                    "PAYMENT_SUCCESS_RESULT_KEY",
                    "CLOSE_CONTENT_RESULT_KEY",
                    null
                )
            )
        }
    }

    /**
     * Разморозить сертификат и проинформировать пользователя об этом
     *
     */
    private fun unfreezeCertificate() {
        disposer += interactor.unfreezeCertificate(certificateUuid).subscribe({
            // The success informer needs the card's startDate. If it is null, unfreezing completes
            // without a message.
            viewModel.card.value?.startDate?.let {
                showSuccessPanelInformer(
                    resourceProvider.getString(
                        R.string.certificate_details_valid_from,
                        it.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                    ),
                    DesignR.string.design_mobile_icon_status_sun
                )
            }
        }, ::showRequestFailure)
    }

    /**
     * Приостанавливает обратные вызовы и отвязывает вид
     *
     */
    override fun detachView() {
        // Refresh events are paused while no view is attached, and attachView turns them back on.
        // The subscription itself is kept.
        subscription?.disable()
        view = null
    }

    /**
     * Замораживает сертификат с идентификатором [certificateUuid] от даты [startDate] до даты [endDate]
     *
     * @param startDate дата начала блокировки сертификта
     * @param endDate дата окончания блокировки сертификата
     *
     */
    override fun freezeCertificate(startDate: Date, endDate: Date) {
        disposer += interactor.freezeCertificate(certificateUuid, startDate, endDate).subscribe({
            // The freeze screen is closed before the success informer is shown. Both dates use the
            // dotted short-year format, for example 05.03.24.
            routerProxy.executeWithoutThrottle { val router = this
                router.hideFreezeScreen()
                showSuccessPanelInformer(
                    resourceProvider.getString(
                        R.string.certificate_details_frozen_period,
                        startDate.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR),
                        endDate.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                    )
                )
            }
        }, ::showRequestFailure)
    }

    /**
     * Обработать завершение действия [action] над сертификатом
     *
     */
    override fun onActionConfirmed(action: MoreAction) {
        // FREEZE is not handled here, because freezing arrives through freezeCertificate with the
        // chosen dates. Unlisted actions are ignored.
        when (action) {
            MoreAction.BLOCK -> blockCertificate()
            MoreAction.UNFREEZE -> unfreezeCertificate()
            MoreAction.REMOVE -> removeCertificate()
            else -> { }
        }
    }

    /**
     * Обработать результат нажатия на кнопку "Добавить в Google Wallet"
     * Получает ссылку для добавления сертификата в Google Wallet и передает ее роутеру
     *
     */
    override fun onAddToWalletClick() {
        // No wallet link is requested until a certificate has loaded. The button's progress
        // indicator is cleared on success, on error and on disposal.
        viewModel.card.value?.run {
            disposer += interactor.getGPayCertificateWalletLink(this.toGPayData())
                .doOnSubscribe { view?.setAddToWalletButtonProgressEnabled(true) }
                .doFinally { view?.setAddToWalletButtonProgressEnabled(false) }
                .doOnSuccess { link -> routerProxy.executeWithoutThrottle { openWallet(link) } }
                .subscribe({ }, { throwable ->
                    (throwable.localizedMessage ?: throwable.message)?.let {
                        showInformer(InformerData(InformerType.FAILURE, it))
                    }
                })
        }
    }

    /**
     * Обработать нажатие на кнопку продления сертификата
     *
     * Если сертификат является денежным, вызвать роутер с открытием экрана задания желаемой
     * конечной суммы сертификата,
     * иначе произвести продление без указания конечной суммы
     *
     */
    override fun onCertificateExtendClick() {
        val certificate = viewModel.card.value ?: return
        // Money-type certificates first open the sum screen, and the chosen sum comes back through
        // onSumExpandResult. Other types are renewed with a null end nominal.
        if (certificate.isMoneyType()) {
            routerProxy.executeWithoutThrottle {
                toSumExpend()
            }
        } else startExtendCertificate()
    }

    /**
     * Закрыть все активные ресурсы презентера
     *
     */
    override fun onDestroy() {
        subscription = null
        // Disposing cancels every pending interactor call, including the callback registration, so
        // no success handler runs after destroy. The router proxy is released last.
        disposer.dispose()
        routerProxy.onDestroy()
    }

    /**
     * Обработать событие выбора действия [action] над сертификатом
     *
     */
    override fun onMoreItemClick(action: MoreAction) {
        // FREEZE and BLOCK open their own screens. Every other action asks for confirmation using
        // the card's useType, and nothing is shown if the card or its useType is null.
        when (action) {
            MoreAction.FREEZE -> showFreezeScreen()
            MoreAction.BLOCK -> showBlockScreen()
            else -> viewModel.card.value?.useType?.let {
                view?.showRequestToAction(action, it)
            }
        }
    }

    /**
     * Продлить сертификат до выбранной суммы [sum]
     *
     */
    override fun onSumExpandResult(sum: Int) = startExtendCertificate(BigDecimal(sum))

    /**
     * Обработать нажатие на заголовок сертификата
     *
     */
    override fun onTitleClick() {
        viewModel.card.value?.apply {
            // A nil establishment id makes the title click do nothing.
            if (estUuid.isNotNil())
                routerProxy.executeWithoutThrottle { toCompanyDetails(estUuid) }
        }
    }

    /**
     * Устанавливает активный внешний вид
     *
     * Запускает отправку обратных вызовов, если подписка уже оформлена.
     *
     * @param view ссылка на вид
     */
    override fun attachView(view: CertificateDetailsViewContract.View) {
        this.view = view
        // This does nothing until the callback subscription has arrived. In that case it is
        // enabled when it arrives.
        subscription?.enable()
    }

    //endregion

}

/** Цвет фона экранов блокировки и заморозки: преобладающий цвет, если у сертификата нет фонового изображения. */
private fun Certificate.backgroundColor(): Int? =
    if (backgroundImage.isEmpty()) dominantColorImage.parseColor() else null
