/*
 * The live status is built lazily by the first isNetworkAvailable call and kept in
 * networkAvailable, so one NetworkUtils instance registers one default-network callback and every
 * caller shares its LiveData. isOnline keeps no state and asks the system anew each time.
 * clearCookies works on the WebView cookie store of the whole process.
 */
package com.branevia.iris.dynamicforms.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.webkit.CookieManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Connectivity checks. isOnline() answers for the moment of the call; isNetworkAvailable() reports
 * every later change of the default network as a one-time Event.
 */
public class NetworkUtils {

    private final Context context;
    private MutableLiveData<Event<Boolean>> networkAvailable;

    public NetworkUtils(Context context) {
        this.context = context;
    }

    private ConnectivityManager connectivityManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isOnline() {
        ConnectivityManager manager = connectivityManager();
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The lock stops two first calls from each creating a LiveData and registering a callback.
     */
    public synchronized LiveData<Event<Boolean>> isNetworkAvailable() {
        if (networkAvailable == null) {
            networkAvailable = new MutableLiveData<>();
            connectivityManager().registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // postValue is used because the callback runs off the main thread; if several
                    // events arrive before the main thread takes one, observers see only the last.
                    networkAvailable.postValue(new Event<>(true));
                }

                @Override
                public void onLost(Network network) {
                    networkAvailable.postValue(new Event<>(false));
                }
            });
        }
        return networkAvailable;
    }

    public void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
