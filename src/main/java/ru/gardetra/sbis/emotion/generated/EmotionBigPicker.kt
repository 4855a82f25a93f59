package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.UUID

/** Попап расширенного режима выбора эмоций для сущности. */
@Keep
public data class EmotionBigPicker(
		/** id сущности, для которой установлена эмоция */
		public var objectId: UUID, 
		/** эмоция выбранная текущим профилем, пустая строка - не выбрана */
		public var selected: String = "", 
		/** список эмоций текущего оюъекта со счетчиками и данными для колладжа */
		public var emotions: ArrayList<EmotionCounter> = ArrayList<EmotionCounter>(), 
		/** последние эмоции пользователя */
		public var lastEmotions: ArrayList<EmojiDescriptor> = ArrayList<EmojiDescriptor>(), 
		/** все доступные эмоции для текущего объекта */
		public var availableEmotions: ArrayList<EmojiDescriptorGroup> = ArrayList<EmojiDescriptorGroup>())
