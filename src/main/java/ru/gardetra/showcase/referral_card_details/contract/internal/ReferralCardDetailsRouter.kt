package ru.gardetra.showcase.referral_card_details.contract.internal

import java.util.UUID

import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.referral.ShareApp

/** Роутер вью */
interface ReferralCardDetailsRouter {

    /** Установить результат фрагмента */
    fun setFragmentResult()

    /** Открыть журнал действий по выбранному промокоду */
    fun toPromocodeDetailsFragment(promocodeUuid: UUID)

    /** Отправить URL другому приложению */
    fun shareReferralUrl(app: ShareApp, url: String)

    /** Показать панель авторизации */
    fun requestAuthorizationPanel()

    /** Открыть приложение кошелька */
    fun openWallet(gPayCardLink: String)

    /** Передать результат с данными о компании */
    fun setCompanyDetailsAboutResult(resultData: CompanyDetailsAboutResult)

    /** Показать диалог об ошибке */
    fun showErrorConfirmationDialog(message: String, comment: String?)
}
