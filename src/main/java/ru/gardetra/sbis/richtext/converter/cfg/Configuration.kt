package ru.gardetra.sbis.richtext.converter.cfg

/**
 * Конфигурация конвертера rich text.
 *
 * @property renderOptions параметры отрисовки
 * @property brConfiguration настройка обработки переносов строк
 */
class Configuration private constructor(
    val renderOptions: RenderOptions,
    val brConfiguration: RichTextBrConfiguration?
) {

    /**
     * Построитель конфигурации.
     */
    class Builder(private val flags: RenderOptions = RenderOptions()) {

        private var brConfiguration: RichTextBrConfiguration? = null

        /** @SelfDocumented */
        fun brConfiguration(configuration: RichTextBrConfiguration): Builder = apply { brConfiguration = configuration }

        /** @SelfDocumented */
        fun build(): Configuration = Configuration(flags, brConfiguration)
    }

    companion object {

        /**
         * Конфигурация с параметрами отрисовки [renderOptions].
         */
        @JvmStatic
        fun fromRenderOptions(renderOptions: RenderOptions): Configuration = Builder(renderOptions).build()
    }
}
