package ru.gardetra.sbis.design.stubview

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Модель контента представления-заглушки с изображением.
 * @param icon изображение.
 * @param message сообщение.
 * @param details детали.
 * @param messageRes ресурсный идентификатор сообщения.
 * @param detailsRes ресурсный идентификатор деталей.
 * @param actions мапа действий, которые представляют пользователь по нажатию на кнопку.
 * Ключ - [SbisString] текст с содержимым кнопки. Значение - коллбэк на событие нажатия.
 */
data class DrawableImageStubContent(
    internal val icon: Drawable,
    override val message: CharSequence?,
    override val details: CharSequence?,
    @StringRes override val messageRes: Int,
    @StringRes override val detailsRes: Int,
    override val actions: Map<SbisString, () -> Unit>
) : StubViewContent() {

    /**
     * The secondary constructors take action keys as string resource ids and convert them through
     * replaceResIdToSbisString. The overload is chosen by the types of message and details, text
     * or resource id.
     */
    constructor(
        icon: Drawable,
        message: CharSequence? = null,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, message, details, 0, 0, replaceResIdToSbisString(actions))

    /**
     * Both texts come from resources, and a 0 id marks an absent text. The text fields stay null.
     */
    constructor(
        icon: Drawable,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, null, null, messageRes, detailsRes, replaceResIdToSbisString(actions))

    /**
     * The message is given as text and the details as a resource id.
     */
    constructor(
        icon: Drawable,
        message: CharSequence? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, message, null, 0, detailsRes, replaceResIdToSbisString(actions))

    /**
     * The message is given as a resource id and the details as text.
     */
    constructor(
        icon: Drawable,
        @StringRes messageRes: Int = 0,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, null, details, messageRes, 0, replaceResIdToSbisString(actions))
}
