package ru.gardetra.sbis.richtext.converter.cfg

/**
 * Параметры отрисовки rich text.
 */
class RenderOptions {

    /** Открывать ссылки через настройку декорированных ссылок [RichTextGlobalConfiguration]. */
    var isDrawLinkAsDecorated: Boolean = false
        private set

    /** Сохранять изображения, обтекаемые текстом. */
    var isDrawWrappedImages: Boolean = false
        private set

    /** Отступ после абзаца в пикселях. */
    var paragraphLineSpacing: Int = 0
        private set

    /** @SelfDocumented */
    fun drawLinkAsDecorated(enabled: Boolean): RenderOptions = apply { isDrawLinkAsDecorated = enabled }

    /** @SelfDocumented */
    fun drawWrappedImages(enabled: Boolean): RenderOptions = apply { isDrawWrappedImages = enabled }

    /** @SelfDocumented */
    fun paragraphLineSpacing(spacing: Int): RenderOptions = apply { paragraphLineSpacing = spacing }
}
