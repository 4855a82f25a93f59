/*
 * Tracks whether the default network can reach the internet and publishes changes through an
 * RxJava BehaviorSubject. The constructor reads the current state once to seed the subject, then
 * registers a default-network callback that pushes later updates into the same subject.
 * isConnected reads the latest cached value, and networkStateObservable exposes the stream with
 * consecutive duplicates dropped.
 */
package ru.gardetra.sbis.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Состояние подключения к сети и его изменения.
 */
public class NetworkUtils implements Feature {

    @NonNull
    private final ConnectivityManager connectivityManager;

    @NonNull
    private final BehaviorSubject<Boolean> networkState;

    public NetworkUtils(@NonNull Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The subject must be seeded before the callback is registered, because the callback may
        // fire at once and calls onNext on it.
        networkState = BehaviorSubject.createDefault(readConnected());
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                // A newly available default network is treated as connected without rereading its
                // capabilities.
                onStateChanged(true);
            }

            @Override
            public void onLost(@NonNull Network network) {
                // On loss, the state is read again instead of being set to false, because another
                // active network may still provide internet.
                onStateChanged(readConnected());
            }
        });
    }

    /** Есть ли подключение к сети. */
    public boolean isConnected() {
        return networkState.getValue() == Boolean.TRUE;
    }

    /** Текущее состояние сети и его изменения (true - сеть есть). */
    @NonNull
    public Observable<Boolean> networkStateObservable() {
        // Each subscriber first gets the current value, then only changes; for example, pushes of
        // true, true, false arrive as true, false.
        return networkState.distinctUntilChanged();
    }

    private void onStateChanged(boolean connected) {
        networkState.onNext(connected);
    }

    private boolean readConnected() {
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        // A null active network and null capabilities both give false.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
