package ru.obnera.models.model.referral

/**
 * Участие в реферальной программе.
 */
enum class CompanyBonusExists {
    NO_REFERRAL_PROGRAM,
    NOT_REFERRAL_PROGRAM_MEMBER,
    REFERRAL_PROGRAM_MEMBER
}
