package ru.gardetra.sbis.toolbox_decl.logging.screen_tracker

/**
 * Маркер экрана, показ которого отслеживается.
 */
interface ScreenTrackerMarker
