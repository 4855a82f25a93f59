package ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives

/**
 * Сообщение, приводящее к изменению стейта
 */
internal class ACOMCMessage
