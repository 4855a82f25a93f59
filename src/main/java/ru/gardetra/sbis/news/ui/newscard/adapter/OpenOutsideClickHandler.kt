package ru.gardetra.sbis.news.ui.newscard.adapter

/**
 * Обработчик нажатия на открытие новости вне приложения.
 * Передаётся в привязку элементов карточки как переменная OpenOutsideClickHandler.
 */
interface OpenOutsideClickHandler
