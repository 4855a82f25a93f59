package ru.gardetra.sbis.location_permission_request.impl

/**
 * Данные о том, какие request/prompt нужно выполнить для корректной работы с геолокационными разрешениями.
 */
internal data class ActualParams(
    /**
     * Необходимо ли предварительное приглашение перед запросом разрешения на использование геолокации.
     */
    val needForegroundProminentDisclosurePrompt: Boolean,
    /**
     * Необходимо ли приглашение с пояснением перед запросом разрешения на использование геолокации.
     */
    val needForegroundRationalePrompt: Boolean,
    /**
     * Следует ли показать приглашение, если пользователь отказался от приглашения с пояснением.
     */
    val needForegroundRationaleDeniedPrompt: Boolean,
    /**
     * Следует ли показать приглашение, если пользователь отказался от предварительного приглашения.
     */
    val needForegroundProminentDisclosureDeniedPrompt: Boolean,
    /**
     * Следует ли выдать информационное сообщение при отказе в разрешении на использование геолокации.
     */
    val needForegroundRequestDeniedPrompt: Boolean,
    /**
     * Следует ли показать приглашение, если в разрешении на использование геолокации отказано автоматически.
     */
    val needAutoDeniedPrompt: Boolean,
    /**
     * Необходимо ли разрешение на использование геолокации в фоновом режиме.
     */
    val needBackgroundPermission: Boolean,
    /**
     * В случае, если основное разрешение на геолокацию еще не выдано,
     * можно попробовать запросить вместе с ним и фоновое разрешение.
     */
    val needToAskBackgroundPermissionWithForeground: Boolean,
    /**
     * Необходимо ли предварительное приглашение перед запросом разрешения
     * на использование геолокации в фоновом режиме.
     */
    val needBackgroundProminentDisclosurePrompt: Boolean,
    /**
     * Следует ли показать приглашение, если пользователь отказался от предварительного приглашения
     * для фонового режима.
     */
    val needBackgroundProminentDisclosureDeniedPrompt: Boolean,
    /**
     * Необходимо ли приглашение с пояснением перед запросом разрешения
     * на использование геолокации в фоновом режиме.
     */
    val needBackgroundRationalePrompt: Boolean,
    /**
     * Следует ли показать приглашение, если пользователь отказался от приглашения с пояснением
     * для фонового режима.
     */
    val needBackgroundRationaleDeniedPrompt: Boolean,
    /**
     * Следует ли выдать информационное сообщение при отказе в разрешении на использование геолокации в фоне.
     */
    val needBackgroundRequestDeniedPrompt: Boolean,
    /**
     * Версия Android SDK
     */
    val androidSdk: Int,
)
