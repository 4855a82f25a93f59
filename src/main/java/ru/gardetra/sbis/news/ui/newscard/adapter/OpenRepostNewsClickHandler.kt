package ru.gardetra.sbis.news.ui.newscard.adapter

/**
 * Обработчик нажатия на репост новости в карточке: открывает исходную новость.
 * Передаётся в привязку элементов карточки как переменная OpenRepostNewsClickHandler.
 */
interface OpenRepostNewsClickHandler
