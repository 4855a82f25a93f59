package ru.obnera.models.model.referral

/**
 * Способ поделиться приглашением.
 */
enum class ShareApp {
    SHARE
}
