/*
 * Holds one key string and, on accept, passes it to AdvancedWebView$1.notifyKey with the received
 * object cast to AdvancedWebView.Listener.
 */
package ru.gardetra.sbis.webviewer.utils;

import java.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class KeyListenerAction implements Consumer {
    public final String key;

    public KeyListenerAction(final String key) {
        this.key = key;
    }

    @Override
    public final void accept(final Object listener) {
        // Casting null succeeds, so a null listener reaches notifyKey.
        AdvancedWebView$1.notifyKey(this.key, (AdvancedWebView.Listener)listener);
    }

    @Override
    public Consumer andThen(final Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
