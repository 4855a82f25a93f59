/*
 * Supplies a WidgetConverter per theme state and caches up to three of them, each built on first
 * use. All share one configuration with link clicks and link decoration turned off, and they
 * differ only in text color. The lazy mode NONE has no locking and gives no guarantee on a first
 * access from several threads.
 */
package ru.gardetra.sbis.news.data.mapper

import androidx.annotation.ColorRes
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.widget_player.WidgetConverter
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.res.color.ColorRes as WidgetColorRes
import ru.gardetra.sbis.widget_player.res.color.id

/** @SelfDocumented */
internal class NewsListWidgetConverterProviderImpl : NewsListWidgetConverterProvider {

    /**
     * The dark converter takes the _light text color and the light converter the _dark one, the
     * same pairing the ZenParams color helpers use.
     */
    private val darkConverter: WidgetConverter by lazy(LazyThreadSafetyMode.NONE) {
        WidgetConverter.jsonFrame(widgetConfiguration(R.color.news_zen_text_color_light))
    }

    private val lightConverter: WidgetConverter by lazy(LazyThreadSafetyMode.NONE) {
        WidgetConverter.jsonFrame(widgetConfiguration(R.color.news_zen_text_color_dark))
    }

    private val defaultConverter: WidgetConverter by lazy(LazyThreadSafetyMode.NONE) {
        WidgetConverter.jsonFrame(widgetConfiguration(null))
    }

    private fun widgetConfiguration(@ColorRes configTextColor: Int?) = WidgetConfiguration.create {
        options {
            text {
                // With a null color, setTextColor is skipped, so the default converter keeps the
                // widget library's own text color.
                configTextColor?.let {
                    setTextColor(WidgetColorRes.id(it))
                }
                setLinksClickable(false)
            }
            decoratedLink {
                setDecorationEnabled(false)
            }
        }
    }

    /**
     * Предоставляет [WidgetConverter] в зависимости от текущей темы приложения.
     *
     * @param isDarkTheme необходимо ли предоставить [WidgetConverter] для темной темы приложения
     */
    override fun provide(isDarkTheme: Boolean?): WidgetConverter = when (isDarkTheme) {
        true -> darkConverter
        false -> lightConverter
        // For example, provide(null) returns the converter without a theme color.
        null -> defaultConverter
    }
}
