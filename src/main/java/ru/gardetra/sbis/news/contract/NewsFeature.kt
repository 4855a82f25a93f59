package ru.gardetra.sbis.news.contract

import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider

/**
 * Фича новостей: экраны и интенты ленты, которые модуль отдаёт наружу.
 */
interface NewsFeature : NewsActivityProvider, NewsListFragmentProvider
