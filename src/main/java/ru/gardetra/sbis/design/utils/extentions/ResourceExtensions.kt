package ru.gardetra.sbis.design.utils.extentions

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/** Цвет атрибута темы [attr]. */
@ColorInt
fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = ThemeTokensProvider.getColorInt(context, attr)

/** Цвет атрибута темы [attr]. */
@ColorInt
@JvmName("getColorFromAttrContext")
fun Context.getColorFromAttr(@AttrRes attr: Int): Int = getColorFromAttr(this, attr)

/** Цвет атрибута темы [attr]. */
@ColorInt
@JvmName("getColorFromAttrView")
fun View.getColorFromAttr(@AttrRes attr: Int): Int = getColorFromAttr(context, attr)

/** Ресурс цвета, на который ссылается атрибут темы [attr], или 0. */
@ColorRes
@JvmName("getColorResFromAttrContext")
fun Context.getColorResFromAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, true)) value.resourceId else 0
}

/** Логическое значение атрибута темы [attr]; false, если его нет. */
fun getBooleanFromAttr(context: Context, @AttrRes attr: Int): Boolean {
    val value = TypedValue()
    return context.theme.resolveAttribute(attr, value, true) && value.data != 0
}

/** Логическое значение атрибута темы [attr]; false, если его нет. */
@JvmName("getBooleanFromAttrContext")
fun Context.getBooleanFromAttr(@AttrRes attr: Int): Boolean = getBooleanFromAttr(this, attr)

/** Цвет ресурса [id]. */
@ColorInt
fun getColorFrom(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/** Цвет ресурса [id]. */
@ColorInt
@JvmName("getColorFromContext")
fun Context.getColorFrom(@ColorRes id: Int): Int = getColorFrom(this, id)

/** Цвет ресурса [id]. */
@ColorInt
@JvmName("getColorFromView")
fun View.getColorFrom(@ColorRes id: Int): Int = getColorFrom(context, id)

/** Заливка цветом ресурса [id]. */
@JvmName("getColorDrawableFromContext")
fun Context.getColorDrawableFrom(@ColorRes id: Int): ColorDrawable = ColorDrawable(getColorFrom(id))

/** Заливка цветом ресурса [id]. */
@JvmName("getColorDrawableFromView")
fun View.getColorDrawableFrom(@ColorRes id: Int): ColorDrawable = context.getColorDrawableFrom(id)

/** Заливка цветом атрибута темы [attr]. */
fun getColorDrawableFromAttr(context: Context, @AttrRes attr: Int): ColorDrawable =
    ColorDrawable(getColorFromAttr(context, attr))

/** Заливка цветом атрибута темы [attr]. */
@JvmName("getColorDrawableFromAttrContext")
fun Context.getColorDrawableFromAttr(@AttrRes attr: Int): ColorDrawable = getColorDrawableFromAttr(this, attr)

/** Заливка цветом атрибута темы [attr]. */
@JvmName("getColorDrawableFromAttrView")
fun View.getColorDrawableFromAttr(@AttrRes attr: Int): ColorDrawable = getColorDrawableFromAttr(context, attr)

/** Размер ресурса [id] в целых пикселях. */
@JvmName("getDimenFromContext")
fun Context.getDimenFrom(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** Размер ресурса [id] в целых пикселях. */
@JvmName("getDimenFromView")
fun View.getDimenFrom(@DimenRes id: Int): Int = context.getDimenFrom(id)

/** Изображение ресурса [id]. */
fun getDrawableFrom(context: Context, @DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

/** Изображение ресурса [id]. */
@JvmName("getDrawableFromContext")
fun Context.getDrawableFrom(@DrawableRes id: Int): Drawable? = getDrawableFrom(this, id)

/** Изображение ресурса [id]. */
@JvmName("getDrawableFromView")
fun View.getDrawableFrom(@DrawableRes id: Int): Drawable? = getDrawableFrom(context, id)

/** Изображение, на которое ссылается атрибут темы [attr]. */
fun getDrawableFromAttr(context: Context, @AttrRes attr: Int): Drawable? {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return null
    return if (value.resourceId != 0) getDrawableFrom(context, value.resourceId) else ColorDrawable(value.data)
}

/** Изображение, на которое ссылается атрибут темы [attr]. */
@JvmName("getDrawableFromAttrContext")
fun Context.getDrawableFromAttr(@AttrRes attr: Int): Drawable? = getDrawableFromAttr(this, attr)

/** Изображение, на которое ссылается атрибут темы [attr]. */
@JvmName("getDrawableFromAttrView")
fun View.getDrawableFromAttr(@AttrRes attr: Int): Drawable? = getDrawableFromAttr(context, attr)
