package ru.gardetra.sbis.login.common.data;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ConcurrentHashMap;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;
import ru.gardetra.sbis.network_native.httpclient.Server;
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent;

/**
 * Реализация {@link CookieManager}.
 *
 */
public final class StoredCookieManager implements CookieManager {

    /**
     * Ключ Cookie в котором хранится уникальный идентификатор устройства
     */
    private static final String COOKIE_DEVICE_ID = "did";

    /**
     * Cookie, которые нельзя менять через API;
     */
    @NonNull
    private static final List<String> IMMUTABLE_COOKIES;

    static {
        // Names in this list are never taken from server responses. The device id cookie is only
        // ever created locally.
        IMMUTABLE_COOKIES = new ArrayList<>(1);
        IMMUTABLE_COOKIES.add(COOKIE_DEVICE_ID);
    }

    /**
     * Данные Cookie, которые поддерживаются менеджером.
     */
    @NonNull
    private final Map<String, List<Cookie>> mCookieStore = new ConcurrentHashMap<>();
    private final @NonNull Application mContext;

    @NonNull
    private final SessionInteractor sessionInteractor;

    @Inject
    public StoredCookieManager(@NonNull SessionInteractor sessionInteractor,
                               @NonNull Application context) {
        mContext = context;
        this.sessionInteractor = sessionInteractor;
        // Подписываемся на изменение данных Cookie в отдельном потоке
        final StoredCookieManager self = this;
        // Each token emission is handled on an io thread and creates the current host's cookie
        // list if it is missing. The token value itself plays no part in the result.
        sessionInteractor.getTokenObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(token -> self.initCookies(token));

        // LOGOUT drops the lists for all hosts. The next lookup of a host recreates its list
        // holding only the device id cookie.
        sessionInteractor.getSessionEventObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(event -> { // при LOGOUT очищаем cookies
                    if (event.eventType == AuthEvent.EventType.LOGOUT) {
                        mCookieStore.clear();
                    }
                });
    }

    /**
     * Создаёт cookie с идентификатором устройства.
     *
     * @param serverURI host и пути до сервиса.
     * @param value     Значение Cookie.
     */
    private static Cookie createCookie(@NonNull URI serverURI, @Nullable String value) {
        // A null device id becomes an empty value. The cookie is marked secure, so OkHttp sends it
        // only over HTTPS, and path "/" covers the whole host.
        return new Cookie.Builder()
                .name(COOKIE_DEVICE_ID)
                .value(value != null ? value : "")
                .path("/")
                .domain(serverURI.getHost())
                .secure()
                .build();
    }

    /**
     * Инициализует Cookie в менеджере.
     *
     * @param token Токен, от сервера
     */
    private void initCookies(@Nullable String token) {
        // With no Server instance, nothing is initialised and the store stays untouched.
        if (Server.getInstance() == null) return;
        final URI serverURI = Server.getInstance().getServerURI();
        if (serverURI != null) {
            loadCookiesFromStore(serverURI.getHost());
        }
    }

    /**
     * Добавляет Cookie с идентификатором устройства.
     *
     * @param store  Список Cookie, в который сохранить данные.
     */
    private void loadCookiesFromAccount(@NonNull List<Cookie> store) {
        URI serverURI = Server.getInstance().getServerURI();
        if(serverURI != null && serverURI.getHost() != null) {
            // The cookie domain comes from the current server URI, not from the host being loaded.
            Cookie deviceCookie = createCookie(serverURI, DeviceUtils.getDeviceId(mContext));
            store.add(deviceCookie);
        }
    }

    /**
     * Считывает данные Cookie для указанного запроса.
     *
     * @param host Host заголовка запроса.
     * @return Данные Cookie. Для поддержки коллекции реализована через CopyOnWriteArrayList.
     */
    @NonNull
    private List<Cookie> loadCookiesFromStore(@NonNull String host) {
        synchronized (mCookieStore) {
            List<Cookie> cookies = mCookieStore.get(host);
            if (cookies == null) {
                // CopyOnWriteArrayList lets requests iterate a host's list while saveFromResponse
                // modifies it, without ConcurrentModificationException.
                cookies = new CopyOnWriteArrayList<>();
                loadCookiesFromAccount(cookies);
                mCookieStore.put(host, cookies);
            }
            return cookies;
        }
    }

    /**
     * Обновляет список значение Cookie по указанному набору данных.
     *
     * @param existingCookies Данные Cookie, которые обновляются.
     * @param cookie          Новые данные Cookie.
     */
    private void updateCookie(@NonNull List<Cookie> existingCookies, @NonNull Cookie cookie) {
        // Matching is by name only, and only the first match is affected. An empty value removes
        // the cookie, any other value replaces it, and no match appends the cookie.
        for (int indx = 0; indx < existingCookies.size(); indx++) {
            if (!existingCookies.get(indx).name().equals(cookie.name())) continue;

            if (CommonUtils.isEmpty(cookie.value())) {
                existingCookies.remove(indx);
            } else {
                existingCookies.set(indx, cookie);
            }
            return;
        }
        existingCookies.add(cookie);
    }

    /**
     * @see CookieManager#getFormattedCookie()
     */
    @Override
    @Nullable
    public String getFormattedCookie() {
        URI uri = Server.getInstance().getServerURI();
        if (uri != null) {
            // Cookies are joined in list order, for example did=abc and sid=x give "did=abc;
            // sid=x". An empty list or no URI returns null.
            List<Cookie> cookies = loadCookiesFromStore(uri.getHost());
            if (!cookies.isEmpty()) {
                StringBuilder cookieBuilder = new StringBuilder();
                for (Cookie cookie : cookies) {
                    if (cookieBuilder.length() > 0) {
                        cookieBuilder.append("; ");
                    }
                    cookieBuilder.append(cookie.name());
                    cookieBuilder.append("=");
                    cookieBuilder.append(cookie.value());
                }
                return cookieBuilder.toString();
            }
        }
        return null;
    }

    /**
     * @see CookieManager#getTokenId()
     */
    @Override
    public String getTokenId() {
        String token = sessionInteractor.getToken();
        // With no token, an empty string is returned instead of null.
        return token != null ? token : "";
    }

    /**
     * <p/>
     * Тут мы "загружаем" куки в запрос из "хранилища"
     */
    @Override
    @NonNull
    public List<Cookie> loadForRequest(HttpUrl url) {
        // The first request to a host creates and caches its list, seeded with the device id
        // cookie.
        return loadCookiesFromStore(url.host());
    }

    /**
     * <p/>
     * Тут мы "сохраняем" куки из ответа сервера
     */
    @Override
    public void saveFromResponse(@NotNull HttpUrl httpUrl, @NotNull List<Cookie> list) {
        // Without a user account, response cookies are discarded entirely, and nothing is created
        // for the host.
        if (sessionInteractor.getUserAccount() == null) {
            return;
        }

        // Считываем текущий список данных Cookie
        List<Cookie> cookies = loadCookiesFromStore(httpUrl.host());

        // Обновляем из списков пришедших Cookie
        for (Cookie cookie : list) {
            // A server-sent did cookie is ignored. Empty-valued cookies are also skipped, so the
            // server cannot clear a stored cookie this way.
            if (IMMUTABLE_COOKIES.contains(cookie.name()) || CommonUtils.isEmpty(cookie.value()))
                continue;

            updateCookie(cookies, cookie);
        }
    }
}
