package ru.gardetra.sbis.design.message_panel.decl.record

/**
 * Помощник построения волны аудиозаписи панели сообщений; реализует его модуль, который записывает аудио.
 */
interface AudioWaveformHelper
