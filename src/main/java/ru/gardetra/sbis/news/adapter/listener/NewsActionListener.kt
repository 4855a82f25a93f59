package ru.gardetra.sbis.news.adapter.listener

/**
 * Обработчик действий над новостью в списке и в карточке.
 */
interface NewsActionListener
