/*
 * Three states of a company's referral program and membership in it.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class CompanyBonusExists {
    NO_REFERRAL_PROGRAM,
    NOT_REFERRAL_PROGRAM_MEMBER,
    REFERRAL_PROGRAM_MEMBER
}
