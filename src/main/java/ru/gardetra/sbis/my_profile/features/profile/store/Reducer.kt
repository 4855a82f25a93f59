package ru.gardetra.sbis.my_profile.features.profile.store

import com.arkivanov.mvikotlin.core.store.Reducer as MviReducer

/**
 * Редьюсер экрана профиля: каждое [Message] само применяет себя к состоянию.
 */
internal class Reducer : MviReducer<ProfileStore.State, Message> {
    override fun ProfileStore.State.reduce(msg: Message): ProfileStore.State = msg.reduce(this)
}
