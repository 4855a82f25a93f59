package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * Данные об эмоджи.
 *
 * @property emoji Эмоджи.
 * @property keywords Массив тэгов.

 */
@Keep
data class EmojiDescriptor (
	var emoji: String = "",
	var keywords: ArrayList<String> = ArrayList<String>()
)
