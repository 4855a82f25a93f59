package ru.gardetra.sbis.news.data.mapper

import ru.gardetra.sbis.widget_player.WidgetConverter

/** Провайдер для [WidgetConverter] модуля. */
interface NewsListWidgetConverterProvider {

    /**
     * Предоставляет [WidgetConverter] в зависимости от текущей темы приложения.
     *
     * @param isDarkTheme необходимо ли предоставить [WidgetConverter] для темной темы приложения
     */
    fun provide(isDarkTheme: Boolean?): WidgetConverter
}
