package ru.gardetra.sbis.news.view.votingview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Вью опроса новости: варианты ответа и голосование.
 */
class VotingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Обработчик действий пользователя в опросе.
     */
    interface OnVotingActionListener
}
