package ru.gardetra.sbis.socnet_common.router

/**
 * Компонент экрана (вью), через который работает роутер соцсети.
 */
interface RouterComponent
