package ru.gardetra.showcase.referral_share.contract

import android.content.Intent

/**
 * Зависимости панели "Поделиться реферальной ссылкой" от приложения.
 */
interface ReferralShareDependency {

    /** Интент выбора приложения, которым отправить [text]. */
    fun createShareIntent(text: String): Intent
}
