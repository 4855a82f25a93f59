package ru.gardetra.sbis.network_native.httpclient;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;

/**
 * Текущий сервер (стенд) приложения: его адрес, протокол и сохранённый выбор стенда.
 */
public final class Server {

    private static final String PREFERENCES_NAME = "network_native_server";
    private static final String KEY_HOST = "server_host";
    private static final String KEY_CUSTOM_HOST = "server_custom_host";

    /**
     * Адрес основного стенда, пока ему не задан другой.
     */
    private static final String DEFAULT_HOST_URL = "app.example";

    private static volatile Server instance;

    @NonNull
    private final CookieManager cookieManager;
    @NonNull
    private final ApiService apiService;
    @NonNull
    private volatile Host host = Host.PROD;
    @NonNull
    private volatile HttpProtocol protocol = HttpProtocol.HTTPS;

    private Server(@NonNull CookieManager cookieManager, @NonNull ApiService apiService) {
        this.cookieManager = cookieManager;
        this.apiService = apiService;
    }

    /**
     * Создаёт сервер приложения. До вызова {@link #getInstance()} возвращает null.
     */
    public static synchronized void init(@NonNull CookieManager cookieManager, @NonNull ApiService apiService) {
        instance = new Server(cookieManager, apiService);
    }

    public static Server getInstance() {
        return instance;
    }

    @NonNull
    public Host getHost() {
        return host;
    }

    /**
     * Задаёт стенд с его собственным протоколом.
     */
    public void setHost(@NonNull Host host) {
        this.host = host;
        this.protocol = host.protocol;
    }

    /**
     * Задаёт стенд, запросы к которому идут по https.
     */
    public void setHttpsHost(@NonNull Host host) {
        this.host = host;
        this.protocol = HttpProtocol.HTTPS;
    }

    /**
     * Адрес текущего стенда, null если он не задан или не разбирается.
     */
    @Nullable
    public URI getServerURI() {
        final String hostUrl = host.getHostUrl();
        if (hostUrl.isEmpty()) return null;
        try {
            return new URI(protocol.getProtocolName() + "://" + hostUrl);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    /**
     * User-Agent запросов приложения, пустая строка если система его не задала.
     */
    @NonNull
    public static String getUserAgent() {
        final String agent = System.getProperty("http.agent");
        return agent != null ? agent : "";
    }

    private static SharedPreferences preferences(@NonNull Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void saveServerHost(@NonNull Context context, @NonNull Host host) {
        preferences(context).edit().putString(KEY_HOST, host.name()).apply();
    }

    @Nullable
    public static Host getSavedServerHost(@NonNull Context context) {
        final String name = preferences(context).getString(KEY_HOST, null);
        if (name == null) return null;
        for (Host host : Host.values()) {
            if (host.name().equals(name)) return host;
        }
        return null;
    }

    /**
     * Сохраняет адрес стенда, чтобы восстановить его при следующем запуске.
     */
    public static void saveCustomHost(@NonNull Context context, @NonNull Host host) {
        preferences(context).edit().putString(KEY_CUSTOM_HOST, host.getHostUrl()).apply();
    }

    @NonNull
    public static String getSavedCustomHost(@NonNull Context context) {
        final String url = preferences(context).getString(KEY_CUSTOM_HOST, DEFAULT_HOST_URL);
        return url != null ? url : DEFAULT_HOST_URL;
    }

    /**
     * Стенды. У каждого основной адрес и зеркало; текущий адрес {@link #getHostUrl()} один из них
     * или заданный отдельно.
     */
    public enum Host {
        DEV("dev." + DEFAULT_HOST_URL),
        PRETEST("pretest." + DEFAULT_HOST_URL),
        TEST("test." + DEFAULT_HOST_URL),
        FIX("fix." + DEFAULT_HOST_URL),
        RC("rc." + DEFAULT_HOST_URL),
        PROD(DEFAULT_HOST_URL),
        CUSTOM("", HttpProtocol.HTTP);

        @NonNull
        private final HttpProtocol protocol;
        @NonNull
        private volatile String mainUrl;
        @NonNull
        private volatile String mirror;
        @NonNull
        private volatile String hostUrl;

        Host(@NonNull String url) {
            this(url, HttpProtocol.HTTPS);
        }

        Host(@NonNull String url, @NonNull HttpProtocol protocol) {
            this.protocol = protocol;
            this.mainUrl = url;
            this.mirror = url;
            this.hostUrl = url;
        }

        @NonNull
        public String getHostUrl() {
            return hostUrl;
        }

        public void setHostUrl(@NonNull String hostUrl) {
            this.hostUrl = hostUrl;
        }

        @NonNull
        public String getMirror() {
            return mirror;
        }

        /**
         * Текущий адрес стенда со схемой, например "https://app.example".
         */
        @NonNull
        public String getFullHostUrl() {
            return protocol.getProtocolName() + "://" + hostUrl;
        }

        /**
         * Задаёт основной адрес и зеркало стенда; текущим становится основной.
         */
        public void changeHostAndMirrorUrl(@NonNull String hostUrl, @NonNull String mirrorUrl) {
            this.mainUrl = hostUrl;
            this.mirror = mirrorUrl;
            this.hostUrl = hostUrl;
        }

        /**
         * Адреса стенда без схемы, для которых ставятся Cookie.
         */
        @NonNull
        public List<String> getSupportedSbisUrls() {
            final List<String> urls = new ArrayList<>(3);
            for (String url : new String[]{hostUrl, mainUrl, mirror}) {
                if (!url.isEmpty() && !urls.contains(url)) urls.add(url);
            }
            return urls;
        }

        /**
         * Стенд по имени; PROD для неизвестного имени.
         */
        @NonNull
        public static Host fromName(@Nullable String name) {
            for (Host host : values()) {
                if (host.name().equals(name)) return host;
            }
            return PROD;
        }

        /**
         * Текущий стенд переходит на свой основной адрес.
         */
        public static void switchToMain() {
            final Server server = instance;
            if (server != null) server.host.hostUrl = server.host.mainUrl;
        }

        /**
         * Текущий стенд переходит на своё зеркало.
         */
        public static void switchToMirror() {
            final Server server = instance;
            if (server != null) server.host.hostUrl = server.host.mirror;
        }
    }
}
