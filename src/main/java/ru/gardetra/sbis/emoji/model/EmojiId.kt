package ru.gardetra.sbis.emoji.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Уникальный в рамках текущего пикера эмодзи идентификатор эмоции.
 * Он должен быть одинаковый для одной и той же эмоции во всех пикерах эмодзи, поэтому в качестве него используется
 * сам эмодзи.
 */
@Parcelize
@JvmInline
value class EmojiId(
    val id: String
) : Parcelable
