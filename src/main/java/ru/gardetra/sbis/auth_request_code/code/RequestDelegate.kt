package ru.gardetra.sbis.auth_request_code.code

/**
 * Делегат запроса кода подтверждения: его отдаёт экрану запроса кода тот, кто этот экран открыл,
 * и экран хранит его в своём компоненте.
 */
interface RequestDelegate
