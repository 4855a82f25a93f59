/*
 * Holds one text and, on accept, hands it to AdvancedWebView$1.notifyString with the received
 * object cast to AdvancedWebView.Listener; andThen chains a second consumer.
 */
package ru.gardetra.sbis.webviewer.utils;

import java.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class StringListenerAction implements Consumer {
    public final String text;

    public StringListenerAction(final String text) {
        this.text = text;
    }

    @Override
    public final void accept(final Object listener) {
        AdvancedWebView$1.notifyString(this.text, (AdvancedWebView.Listener)listener);
    }

    @Override
    public Consumer andThen(final Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
