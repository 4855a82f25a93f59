package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import ru.obnera.models.model.referral.CompanyBonusInfo

/**
 * Нажатая кнопка реферального баннера с данными бонусной программы [info].
 */
sealed class ReferralButton(val info: CompanyBonusInfo) {

    /** Основная кнопка: присоединиться к программе или поделиться ссылкой. */
    class Main(info: CompanyBonusInfo) : ReferralButton(info)

    /** Подробнее о программе. */
    class Details(info: CompanyBonusInfo) : ReferralButton(info)
}
