package ru.gardetra.sbis.communication_decl.communicator.media

/**
 * Общий проигрыватель медиасообщений.
 */
interface MediaPlayer
