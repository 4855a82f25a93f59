package ru.gardetra.sbis.design.stubview

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.mikepenz.iconics.typeface.IIcon
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Модель контента представления-заглушки с иконкой.
 * @param icon иконка.
 * @param iconColor ресурсный идентификатор цвета иконки.
 * @param iconSize ресурсный идентификатор размера иконки.
 * @param message сообщение.
 * @param details детали.
 * @param messageRes ресурсный идентификатор сообщения.
 * @param detailsRes ресурсный идентификатор деталей.
 * @param actions мапа действий, которые представляют пользователь по нажатию на кнопку.
 * Ключ - [SbisString] текст с содержимым кнопки. Значение - коллбэк на событие нажатия.
 */
data class IconStubContent(
    internal val icon: IIcon,
    @ColorRes internal val iconColor: Int,
    @DimenRes internal val iconSize: Int,
    override val message: CharSequence? = null,
    override val details: CharSequence? = null,
    @StringRes override val messageRes: Int = 0,
    @StringRes override val detailsRes: Int = 0,
    override val actions: Map<SbisString, () -> Unit> = emptyMap()
) : StubViewContent() {

    /**
     * Like the primary constructor, but action keys are string resource ids, converted by
     * replaceResIdToSbisString. The types of the fourth and fifth arguments select the overload.
     * Both resource ids are 0 here.
     */
    constructor(
        icon: IIcon,
        @ColorRes iconColor: Int,
        @DimenRes iconSize: Int,
        message: CharSequence? = null,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, iconColor, iconSize, message, details, 0, 0, replaceResIdToSbisString(actions))

    /**
     * Both texts come from resources, and a 0 id leaves that text absent. The text fields are
     * null.
     */
    constructor(
        icon: IIcon,
        @ColorRes iconColor: Int,
        @DimenRes iconSize: Int,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, iconColor, iconSize, null, null, messageRes, detailsRes, replaceResIdToSbisString(actions))

    /**
     * The message is given as text and the details as a resource id. The message resource is 0.
     */
    constructor(
        icon: IIcon,
        @ColorRes iconColor: Int,
        @DimenRes iconSize: Int,
        message: CharSequence? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, iconColor, iconSize, message, null, 0, detailsRes, replaceResIdToSbisString(actions))

    /**
     * The message is given as a resource id and the details as text. The details resource is 0.
     */
    constructor(
        icon: IIcon,
        @ColorRes iconColor: Int,
        @DimenRes iconSize: Int,
        @StringRes messageRes: Int = 0,
        details: CharSequence? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, iconColor, iconSize, null, details, messageRes, 0, replaceResIdToSbisString(actions))
}
