package ru.gardetra.sbis.emotion.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** счетчик эмоций. */
@Keep
@Parcelize
public data class EmotionCounter(
		/** код изображения эмоции */
		public var emoji: String = "", 
		/** количество эмоций установленное пользователями */
		public var count: Long = 0, 
		/** данные для формирования аватарки с лицами профилей выбравших эмоцию */
		public var collageData: ArrayList<CollageData> = ArrayList<CollageData>()) : Parcelable
