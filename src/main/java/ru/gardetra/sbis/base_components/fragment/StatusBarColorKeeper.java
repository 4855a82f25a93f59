package ru.gardetra.sbis.base_components.fragment;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;

/**
 * Экран, который сам задаёт режим строки состояния (светлый или тёмный).
 */
public interface StatusBarColorKeeper {

    /**
     * @return true, если строка состояния должна быть в светлом режиме (тёмные значки)
     */
    boolean isStatusBarLightMode();

    /**
     * Включить или выключить светлый режим строки состояния окна [activity].
     */
    default void requestToChangeStatusBarLightMode(@NonNull Activity activity, boolean isLightMode) {
        Window window = activity.getWindow();
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(isLightMode);
    }
}
