package ru.gardetra.sbis.richtext.converter.cfg

/**
 * Общие для приложения настройки rich text.
 */
object RichTextGlobalConfiguration {

    /** Настройка открытия декорированных ссылок, заданная приложением. */
    @Volatile
    internal var decoratedLinkConfiguration: DefaultDecoratedLinkConfiguration? = null
        private set

    /**
     * Задать настройку открытия декорированных ссылок.
     */
    @JvmStatic
    fun setDecoratedLinkConfiguration(configuration: DefaultDecoratedLinkConfiguration) {
        decoratedLinkConfiguration = configuration
    }
}
