package ru.obnera.models.model.referral

/**
 * Способ поделиться приглашением: приложение [packageName] (у [SHARE] - выбор системы, пакета нет).
 */
enum class ShareApp(val packageName: String) {
    SHARE("")
}
