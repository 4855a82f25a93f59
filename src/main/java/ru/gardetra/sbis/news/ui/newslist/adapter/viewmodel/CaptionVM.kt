package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

/**
 * Шапка элемента ленты: автор и дата.
 */
class CaptionVM
