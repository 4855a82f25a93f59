package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Сведения об ошибке. */
@Suppress("unused")
@Keep
data class MessageErrorResult(

	/** Текст с описанием ошибки. */
	var errorText: String = "",

	/** Код ошибки. */
	var errorCode: MessageErrorType = MessageErrorType.NO_SPECIFIED_PHONE_NUMBER

)
