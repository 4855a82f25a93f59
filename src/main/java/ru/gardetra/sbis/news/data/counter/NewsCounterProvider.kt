package ru.gardetra.sbis.news.data.counter

/**
 * Поставщик счётчика непрочитанных новостей, который наблюдатель фильтра обновляет при смене фильтра.
 */
interface NewsCounterProvider
