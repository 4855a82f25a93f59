/*
 * Declares a member-less mapper contract for the older notification settings screen.
 */
package ru.gardetra.sbis.notification_settings.data

import android.content.Context
import ru.gardetra.sbis.pushnotification.StabilizationFeature

/**
 * Маппер прежнего экрана настроек уведомлений.
 */
internal interface NotificationSettingsMapper

/**
 * Holds a context and the optional stabilization feature.
 */
internal class NotificationSettingsMapperImpl(
    private val context: Context,
    private val stabilizationFeature: StabilizationFeature?
) : NotificationSettingsMapper
