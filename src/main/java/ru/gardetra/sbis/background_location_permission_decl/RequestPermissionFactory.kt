package ru.gardetra.sbis.background_location_permission_decl

/**
 * Интерфейс для генерации метода юзер энтерфейса для получения реакции на запрос разрешения
 */
interface RequestPermissionFactory {
    /**
     * Ответ на запрос доступности разрешения
     */
    var isGranted: ((Map<String, Boolean>) -> Unit)
    /**
     * Запрос доступности разрешения
     * @param permissions массив ключей разрешений для запроса
     */
    fun request(permissions: Array<String>)
}
