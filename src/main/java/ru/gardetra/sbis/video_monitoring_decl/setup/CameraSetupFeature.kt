package ru.gardetra.sbis.video_monitoring_decl.setup

/**
 * Интерфейс, описывающий фичу инициализации модуля настройки камер.
 *
 */
interface CameraSetupFeature : CameraSetupFragmentProvider, RoomChangedEventProvider.Provider, LocationDataStore.Provider
