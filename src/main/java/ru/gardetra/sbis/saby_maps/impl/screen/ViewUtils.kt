package ru.gardetra.sbis.saby_maps.impl.screen

import android.view.View
import android.view.ViewGroup

/**
 * Возвращает размер представления вместе с отступом снизу. Если отступ не установлен, размер будет равен размеру самого представления.
 */
internal val View.sizeFromBottom: Int get() = measuredHeight + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) * 2

/**
 * Возвращает размер представления вместе с отступом слева. Если отступ не установлен, размер будет равен размеру самого представления.
 */
internal val View.sizeFromLeft: Int get() = measuredWidth + ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) * 2

/**
 * Возвращает размер представления вместе с отступом справа. Если отступ не установлен, размер будет равен размеру самого представления.
 */
internal val View.sizeFromRight: Int get() = measuredWidth + ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) * 2

/**
 * Возвращает размер представления вместе с отступом сверху. Если отступ не установлен, размер будет равен размеру самого представления.
 */
internal val View.sizeFromTop: Int get() = measuredHeight + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) * 2
