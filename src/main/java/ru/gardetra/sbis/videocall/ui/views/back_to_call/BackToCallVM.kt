package ru.gardetra.sbis.videocall.ui.views.back_to_call

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Плашка возврата в идущий звонок поверх экранов приложения: название звонка [title] и признак видео [withVideo].
 */
@Parcelize
data class BackToCallVM(
    val title: String,
    val withVideo: Boolean = false
) : Parcelable
