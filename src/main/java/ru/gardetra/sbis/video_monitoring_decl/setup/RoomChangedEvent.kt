/*
 * Carries a room id, which may be null, and a highlight flag.
 */
package ru.gardetra.sbis.video_monitoring_decl.setup

class RoomChangedEvent(val roomId: Int?, val highlight: Boolean)
