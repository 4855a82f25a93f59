/*
 * Gives access to the module's PushCenter, whose getter is annotated non-null for callers.
 */
package ru.gardetra.sbis.pushnotification.di;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.pushnotification.center.PushCenter;

/**
 * Компонент модуля пуш-уведомлений.
 */
public interface PushNotificationComponent {

    @NonNull
    PushCenter getPushCenter();
}
