package ru.gardetra.sbis.news.di.newslist

import ru.gardetra.sbis.richtext.converter.cfg.RichTextBrConfiguration

/**
 * Обработка переносов строк в тексте новостей списка.
 */
internal class NewsListBrConfiguration : RichTextBrConfiguration()
