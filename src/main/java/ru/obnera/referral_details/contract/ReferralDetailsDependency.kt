package ru.obnera.referral_details.contract

import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Экраны других модулей, которые открывает экран реферальной программы.
 */
interface ReferralDetailsDependency {

    /**
     * Фрагмент "Поделиться реферальной ссылкой" компании [companyUuid].
     */
    fun getReferralShareFragment(companyUuid: UUID): Fragment
}
