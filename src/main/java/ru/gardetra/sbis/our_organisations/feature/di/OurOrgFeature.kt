package ru.gardetra.sbis.our_organisations.feature.di

/**
 * Дефолтный ключ запроса получения списка наших организаций.
 */
private const val DEFAULT_OUR_ORG_REQUEST_KEY = "OUR_ORG_LIST_REQUEST_KEY"
