package ru.gardetra.sbis.news.ui.newscard.adapter

/**
 * Обработчик нажатия на раскрытие коллажа получателей в карточке новости.
 * Передаётся в привязку элементов карточки как переменная OnExpandCollageClickListener.
 */
interface OnExpandCollageClickListener
