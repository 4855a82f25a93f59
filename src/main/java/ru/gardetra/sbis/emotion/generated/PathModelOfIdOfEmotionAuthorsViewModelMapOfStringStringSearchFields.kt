package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

/**Поля, по которым разрешено выполнять поиск */
@Keep
enum class PathModelOfIdOfEmotionAuthorsViewModelMapOfStringStringSearchFields {
	/**
	 * Title is the only field that searches may use.
	 */
	TITLE
}
