/*
 * Binder interface for app-wide ad settings and queries: volume and mute state, identifiers, debug
 * mode, configuration, adapter and listener registration. MobileAdsSettingsStub maps each of its
 * 18 methods to its own transaction code from 1 to 18, so a change here needs a matching change in
 * that dispatch.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzfv;
import com.google.android.gms.internal.ads.Ah;
import com.google.android.gms.internal.ads.pg;

import app.wrapper.BinderWrapper;

import java.util.List;

public interface MobileAdsSettingsManager extends IInterface {
    void clearSettings();

    float getAppVolume();

    List getLoadedAdapters();

    String getVersionString();

    void initialize();

    boolean isAppMuted();

    void setAdInspectorClosedListener(AdInspectorClosedListener adInspectorClosedListener);

    void setAdapterCreator(Ah creator);

    void setAppEventListener(pg listener);

    void setAppId(String appId);

    void setAppMuted(boolean mute);

    void setAppName(String appName);

    void setAppVolume(float volume);

    void setConfiguration(zzfv configuration);

    void setContextAndId(BinderWrapper objectWrapper, String packageName);

    void setDebugMode(boolean mode);

    void setPackageAndContext(BinderWrapper objectWrapper, String packageName);

    void setUserId(String userId);
}
