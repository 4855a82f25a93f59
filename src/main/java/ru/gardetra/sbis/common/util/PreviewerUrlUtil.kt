package ru.gardetra.sbis.common.util

/**
 * Ссылки превьюера изображений: ".../previewer/<режим>/<ширина>/<высота>/<путь к изображению>".
 */
object PreviewerUrlUtil {

    private const val PREVIEWER = "/previewer/"
    private val PREVIEWER_PART = Regex("/previewer/(?:[a-z]/\\d+/\\d+/)?")

    /** Режим масштабирования изображения. */
    enum class ScaleMode(internal val code: String) {
        /** Вписать в размер. */
        RESIZE("r"),

        /** Обрезать по размеру. */
        CROP("c")
    }

    /**
     * Ссылка на изображение размером [width]x[height] в режиме [mode]; ссылка не на превьюер
     * возвращается как есть.
     */
    @JvmStatic
    fun replacePreviewerUrlPartWithCheck(url: String?, width: Int, height: Int, mode: ScaleMode): String? =
        if (url == null || !url.contains(PREVIEWER) || width <= 0 || height <= 0) {
            url
        } else {
            PREVIEWER_PART.replaceFirst(url, "$PREVIEWER${mode.code}/$width/$height/")
        }

    /** @see replacePreviewerUrlPartWithCheck */
    @JvmName("replacePreviewerUrlPartWithCheckOf")
    fun String?.replacePreviewerUrlPartWithCheck(width: Int, height: Int, mode: ScaleMode): String? =
        replacePreviewerUrlPartWithCheck(this, width, height, mode)

    /** Ссылка на изображение, вписанное в размер [width]x[height]. */
    @JvmStatic
    fun formatImageUrl(url: String?, width: Int, height: Int): String? =
        replacePreviewerUrlPartWithCheck(url, width, height, ScaleMode.RESIZE)

    /** Ссылка на исходное изображение без превьюера. */
    @JvmStatic
    fun convertToOriginalUrl(url: String?): String? =
        url?.let { PREVIEWER_PART.replaceFirst(it, "/") }
}
