package ru.gardetra.sbis.background_location_permission_decl

/**
 * Интерфейс описывает все возможные действия фоновой геолокации
 */
interface BackgroundExtension {

    /**
     * Требуется ли запрашивать разрешение на фоновую геолокацию с разрешением
     * на активную геолокацию
     */
    val needToAskBackgroundPermissionWithForeground: Boolean
    //region замыкания для процесса запроса разрешения на фоновую гео
    /**
     * Пояснение доступа к фоновой геолокации
     */
    val backgroundRationalePrompt: PromptFactory?
    /**
     * Сообщение после отказа в пояснении доступа к фоновой геолокации
     */
    val backgroundRationaleDeniedPrompt: PromptFactory?
    /**
     * Сообщение об отказе
     */
    val backgroundRequestDeniedPrompt: PromptFactory?
    //endregion
    //region замыкания для процесса запроса разрешения на фоновую гео + активного разрешения
    /**
     * Имплемент должен поместить сюда разрешение на фоновую гео
     */
    val backgroundRequestPermissionFactory: RequestPermissionFactory?
    /**
     * Пояснение доступа к фоновой геолокации (как обычно, после запрета доступа к активной геолокации)
     */
    val backgroundProminentDisclosurePrompt: PromptFactory?
    /**
     * Сообщение об отказе при запросе фоновой геолокации (как обычно, после запрета доступа к активной геолокации)
     */
    val backgroundProminentDisclosureDeniedPrompt: PromptFactory?
    /**
     * Переменная с результатом выдачи разрешения на доступ к фоновой геолокации
     */
    val isBackgroundLocationGranted: (Boolean) -> Unit

    // endregion

    /**
     * Проверить наличие доступа к фоновой геолокации
     */
    fun hasBackgroundLocationPermission(): Boolean

    /**
     * Запросить доступ к фоновой геолокации
     */
    fun requestBackgroundLocationPermission()

    /**
     * Запросить доступ к фоновой геолокации (после запрета доступа к активной геолокации)
     */
    fun requestBackgroundLocationPermissionWithForeground(requestPermissionFactory: RequestPermissionFactory)

    /**
     * Требуется ли показывать пояснение для доступа к фоновой геолокации
     */
    fun shouldShowRequestBackgroundLocationPermissionRationale(): Boolean
}
