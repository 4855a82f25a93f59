package ru.gardetra.sbis.viewer.decl.slider

/**
 * Слайдер, в котором показаны просмотровики.
 */
interface ViewerSlider {

    /** В слайдере один просмотровик. */
    val isOneViewer: Boolean
}
