package app.analytics.service;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Delegate for measurement operations; raw List and Map results leave element types to the caller.
 */
public interface AppMeasurementDelegate
{
    long getSessionTimeout();

    void setDefaultEventParameters(Bundle p0);

    void logEvent(String p0, String p1, Bundle p2);

    List getUserProperties(String p0, String p1);

    void clearConditionalUserProperty(String p0, String p1, Bundle p2);

    Map getUserPropertiesMap(String p0, String p1, boolean p2);

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getAppInstanceId();

    String getGmpAppId();

    int getMaxUserProperties(String p0);

    /**
     * beginAdUnit and endAdUnit take the same key and are expected to be called as a pair.
     */
    void beginAdUnit(String p0);

    void endAdUnit(String p0);
}
