/*
 * Contract for an app measurement backend: event logging by origin and name, default event
 * parameters, user property lookups by name prefix as a list or a map, conditional property
 * clearing, screen and app identifiers, and begin and end calls keyed by ad unit id.
 */
package app.analytics.service;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementDelegate
{
    long getSessionTimeout();

    void setDefaultEventParameters(Bundle parameters);

    void logEvent(String origin, String name, Bundle params);

    List getUserProperties(String origin, String propertyNamePrefix);

    void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams);

    Map getUserPropertiesMap(String origin, String propertyNamePrefix, boolean includeInternal);

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getAppInstanceId();

    String getGmpAppId();

    int getMaxUserProperties(String origin);

    void beginAdUnit(String adUnitId);

    void endAdUnit(String adUnitId);
}
