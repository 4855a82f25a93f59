package ru.gardetra.sbis.video_monitoring_decl.player

/**
 * Снятие блокировки полноэкранного режима видеоплеера.
 */
interface VideoPlayerFullscreenUnlocker
