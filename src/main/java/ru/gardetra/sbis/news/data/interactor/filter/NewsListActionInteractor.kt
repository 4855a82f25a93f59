package ru.gardetra.sbis.news.data.interactor.filter

/**
 * Интерактор действий над списком новостей (через контроллер фильтра ленты).
 */
interface NewsListActionInteractor
