package ru.gardetra.sbis.emotion.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/** Панель с эмоциями для отправки в контроллер. */
@Keep
@Parcelize
public data class EmotionPanel(
		/** id сущности, для которой установлена эмоция */
		public var objectId: UUID, 
		/** эмоция выбранная текущим профилем, пустая строка - не выбрана */
		public var selected: String = "", 
		/** список эмоций текущего оюъекта со счетчиками и данными для колладжа */
		public var emotions: ArrayList<EmotionCounter> = ArrayList<EmotionCounter>()): Parcelable
