/*
 * Holds a count and two strings so they can later be delivered to a listener through the Consumer
 * interface; andThen chains further consumers.
 */
package ru.gardetra.sbis.webviewer.utils;

import java.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class CountLabelListenerAction implements Consumer {
    public final int count;
    public final String label;
    public final String detail;

    public CountLabelListenerAction(final int count, final String label, final String detail) {
        this.count = count;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public final void accept(final Object listener) {
        // The values go to AdvancedWebView$1.notifyCountLabel in the order they were stored; an
        // argument that is not a Listener throws ClassCastException.
        AdvancedWebView$1.notifyCountLabel(this.count, this.label, this.detail, (AdvancedWebView.Listener)listener);
    }

    @Override
    public Consumer andThen(final Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
