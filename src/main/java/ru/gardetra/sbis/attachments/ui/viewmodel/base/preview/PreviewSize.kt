package ru.gardetra.sbis.attachments.ui.viewmodel.base.preview

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Размер превью в пикселях.
 */
@Parcelize
data class PreviewSize(val width: Int, val height: Int) : Parcelable

/**
 * Размер локального превью: локальный файл считается превью наибольшего размера.
 */
val localPreviewSize = PreviewSize(Int.MAX_VALUE, Int.MAX_VALUE)
