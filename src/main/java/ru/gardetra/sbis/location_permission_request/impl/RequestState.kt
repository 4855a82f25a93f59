package ru.gardetra.sbis.location_permission_request.impl

/**
 * Состояние запроса геолокационных разрешений
 */
internal sealed interface RequestState {
    /** Процедура запроса разрешений еще не началась */
    data object NotAsked : RequestState

    /** Начальное действие - проверку текущего статуса разрешения */
    data object Started : RequestState

    /** Переданы сразу 2 разрешения: фоновое и фронтендовое. **/
    data object AutoDeniedPrompt : RequestState

    /** Запущен внутрисистемный диалог запроса фонового разрешения */
    data object BackgroundRequestDialog : RequestState

    /** Запущен внутрисистемный диалог запроса базового разрешения.**/
    data object ForegroundRequestDialog : RequestState

    /**
     * Запущен диалог запроса базового разрешения,
     * и если он будет предоставлен в будущем (после показа диалога, либо уже есть),
     * будет поставлен флаг о необходимости дополнительного запроса фонового.
     */
    data object ForegroundWithBackgroundRequestDialog : RequestState

    /** Запущен кастомный диалог с пояснением о необходимости предоставить фоновое разрешение **/
    data object BackgroundRationalePrompt : RequestState

    /** Запущен кастомный диалог с пояснением о том, что пользователь отказал в фоновом разрешении **/
    data object BackgroundRationaleDeniedPrompt : RequestState

    /** Необходимо перейти в настройки приложения, чтоб дать разрешения на геолокацию. **/
    data object BackgroundRequestSettings : RequestState

    /** Запущен кастомный диалог с пояснением о необходимости предоставить базовое разрешение **/
    data object ForegroundRationalePrompt : RequestState

    /** Запущен кастомный диалог с пояснением о том, что пользователь отказал в базовом разрешении **/
    data object ForegroundRationaleDeniedPrompt : RequestState

    /** Запущен диалог с пояснением фоновой геолокации, если фоновое разрешение запрашивается явно **/
    data object BackgroundProminentDisclosurePrompt : RequestState

    /**
     * Запущен диалог с пояснением фоновой геолокации если фоновое разрешение запрашивается явно и был отказ внутри диалога
     * и возможность больше запрашивать прав нет.
     **/
    data object BackgroundProminentDisclosureDeniedPrompt : RequestState

    /** Запущен диалог с пояснением фоновой геолокации, если базовое разрешение запрашивается явно **/
    data object ForegroundProminentDisclosurePrompt : RequestState

    /**
     * Запущен диалог с пояснением фоновой геолокации если базовое разрешение запрашивается явно и был отказ внутри диалога
     * и возможность больше запрашивать прав нет.
     **/
    data object ForegroundProminentDisclosureDeniedPrompt : RequestState

    /**
     * Пользователь уже не может предоставить базовое разрешение на геолокацию
     **/
    data object ForegroundRequestDeniedPrompt : RequestState

    /**
     * Пользователь уже не может предоставить фоновое разрешение на геолокацию
     **/
    data object BackgroundRequestDeniedPrompt : RequestState

    /** Процесс запроса разрешений был успешно завершен, результат получен */
    data class Finished(
        /**
         * Предоставлено ли фронтендовое разрешение
         */
        val isForegroundGranted: Boolean,
        /**
         * Фоновое разрешение, в случае попытки получения.
         */
        val isBackgroundGranted: Boolean,
    ) : RequestState
}
