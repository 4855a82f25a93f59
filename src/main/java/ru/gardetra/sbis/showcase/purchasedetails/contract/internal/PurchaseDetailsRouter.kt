package ru.gardetra.sbis.showcase.purchasedetails.contract.internal

import android.view.View

import io.reactivex.Single
import io.reactivex.subjects.Subject

import java.util.UUID

import kotlin.Unit

import ru.evlaria.review.impl.contract.ReviewConfiguration
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.obnera.declaration.feature.review_creator.ui.AddReviewResultData
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.advertising.Advertising
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.showcase.appcommon.arch.router.OrderFlowContract

/**
 * Роутер для открытия следующих экранов:
 * 1) Детальная просмотр компании;
 * 2) Детальный просмотр АП;
 * 3) Детальный просмотр отзыва;
 * 4) Просмотр отзыва;
 * 5) Создание отзыва;
 * 6) Просмотр карты компаний;
 * 7) Оформление сертификата;
 * 8) открытие внешних приложений.
 * 9) Чат-бот диалог
 * 10) Просмотр детальной информации о вознаграждении
 */
interface PurchaseDetailsRouter : OrderFlowContract.Router {

    /** Открыть экран детальной информации о компании */
    fun toCompanyDetails(uuid: UUID)

    /** Открыть экран просмотра отзывов компании */
    fun toReviews(
        socialGroupUuid: UUID,
        companyUuid: UUID,
        chainResultKey: String,
        sppUuid: UUID?
    )

    /** Открыть экран детальной информации о рекламном предложении */
    fun toAdvertisingDetails(advertising: Advertising)

    /** Открыть экран детальной информации о промокоде */
    fun toPromocodeDetails(promocodeUuid: UUID)

    /** Открыть экран просмотра отзыва */
    fun toReviewDetails(
        reviewUuid: UUID,
        reviewIdo: String,
        reviewTitleActionToPurchase: ReviewDetailsTitleAction
    )

    /** Открыть экран создание отзыва */
    fun toReviewCreator(params: AddReviewParams)

    /** Показать карту компаний */
    fun showCompanyMap(params: PurchaseMapFragment.Companion.PurchaseMapParams)

    /** Открыть экран создание заказа с сертификатом */
    fun toCertificateOrderFlow(params: OrderFlowParams)

    /** открыть экран карточки очереди сотрудника */
    fun toBeautyMasterDetails(params: QueueDetailsParams)

    /**
     * Показать Экран карты точек цепочки.
     */
    fun toCompanyMap(params: CompanyDetailsMapParams)

    /**
     * Сделать видимым экран авторизации из которого придёт авторизационный объект.
     */
    fun requestAuthorizationPanel(resultKey: String, clientId: Int?)

    /** Открыть экран полной информации о цепочке */
    fun toChainFullInfo(fullInfoUrl: String)

    /**
     * Получить View с лентой новостей.
     * [groupUuid] Uuid соц. группы к которому привязана лента.
     * [hiddenClicks] Обработчик нажатий "ок на попапе"
     * */
    fun getNewsView(groupUuid: UUID, hiddenClicks: Subject<UUID>): View

    /**
     * Открыть чат-бот диалог
     * [sabyGetOpenChatsParams] Входные параметры для чата пользователя
     * */
    fun toChat(sabyGetOpenChatsParams: SabyGetOpenChatsParams)

    /**
     * Открыть фрагмент с реестром, из которого можно скрыть группу или канал.
     * [channelUuid] Uuid канала, из которого скрываем.
     */
    fun toNewsHiddenRegistry(channelUuid: UUID)

    /**
     * Открыть фото-вьюер.
     * [args] - аргументы для вьювера.
     * */
    fun toPhotoViewer(args: ViewerSliderArgs)

    /**
     * Открыть экран применения реферального кода.
     * [params] параметры экрана.
     * */
    fun toReferralDetails(params: ReferralDetailsParams)

    /**
     * Открыть экран информации о реферальной карте.
     * [params] параметры экрана.
     * */
    fun toReferralInfo(params: ReferralCardDetailsParams)

    /**
     * Открыть веб-ссылку в браузере.
     * [url] адрес ссылки.
     * */
    fun toWebLink(url: String)

    /**
     * Открыть номенклатуру или группу номенклатуры.
     * [paramBy] Тип номенклатуры.
     * */
    fun toNomenclatureDetails(paramBy: CatalogDetailsBy)

    /**
     * Открыть фрагмент, на котором можно "поделиться" рефералом.
     * [companyUuid] uuid компании, в которой пользователь присоединился к реферальной программе.
     * */
    fun toShareReferralLink(companyUuid: UUID)

    /**
     * Получить отзыв.
     *
     * [config] с параметрами для дальнейшей работы с вью отзыва /[ReviewConfiguration]
     *
     * @return вью отзыва
     * */
    fun getReview(config: ReviewConfiguration): View

    /**
     * Установить результат фрагмента по [resultKey]
     * @param result данные возвращаемые фрагментом события
     */
    fun setFragmentResult(resultKey: String, result: AddReviewResultData)

    /**
     * Поместить в логический стек Роутера [resultKey]
     * @param resultKey строка, по которой распознается результат
     */
    fun setFragmentResult(resultKey: String)

    /** Имеет ли программу лояльности оплаты */
    fun hasLoyaltyPayment(): Boolean

    /** Событие по закрытию [AddReviewFragment]. */
    fun onReviewCreatorClosed(): Single<Unit>

    /**
     * Открыть экран детальной информации о вознаграждении
     * @param params - входные параметры для запуска экрана "Детальной информации о вознаграждении"
     */
    fun toLoyaltyPayment(params: LoyaltyPaymentParams)

    /**
     * Обновить данные по вознаграждению для программы лояльности
     */
    fun requestToUpdateLoyaltyPayment()

    /**
     * Действие перехода по соц ссылке
     * @param url - ссылка по которой осуществится переход
     * */
    fun toSocialLink(url: String)

    /**
     * Действие перехода к набору телефона
     * @param phone - номер телефона
     * */
    fun toPhoneDialer(phone: String)

    /**
     * Действие перехода к почтовому клиенту
     * @param email - адрес электронной почты
     * */
    fun toEmail(email: String)

    /**
     * Действие перехода к скайпу
     * @param url - адресс ссылки
     * */
    fun toSkype(url: String)

    /**
     * Действие перехода к пользовательскому соглашению
     * @param url - url для перехода к лицензионному соглашению
     * */
    fun toUserAgreement(url: String)

    /**
     * Обработать вход в верхнюю часть системы обратно
     * */
    fun back()

    /**
     * Обработать вход в верхнюю часть системы обратно включительно
     * */
    fun backInclusive()
}
