package ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives

/**
 * Событие, приводящее к изменению стейта
 */
internal class ACOMCAction
