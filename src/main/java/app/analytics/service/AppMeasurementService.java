/*
 * Remote interface for a measurement service; it extends Android's IInterface, so it can be
 * exposed over Binder. Most methods take a zzo as their last argument, while getUserAttributes,
 * setCurrentScreen, getConditionalProperties and encodeEvent identify the app by an appId string
 * instead. Lifecycle notifications (launch, reset, sync, update) sit alongside event logging, user
 * attribute and conditional property reads and writes, screen tracking, and consent lookup.
 */
package app.analytics.service;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;

import java.util.List;

public abstract interface AppMeasurementService extends IInterface {
  public abstract void onAppLaunch(zzo app);

  public abstract void logEvent(zzbg event, zzo app);

  public abstract void onAppReset(zzo app);

  /**
   * The app-scoped variant, getUserAttributesForApp, takes the same origin, prefix and
   * includeInternal filters but a zzo in place of appId.
   */
  public abstract List getUserAttributes(String appId, String origin, String prefix,
      boolean includeInternal);

  public abstract void setConditionalProperty(zzad property, zzo app);

  public abstract void onAppSync(zzo app);

  public abstract void onAppUpdate(zzo app);

  public abstract List getUserAttributesForApp(String origin, String prefix, boolean includeInternal, zzo app);

  public abstract List getConditionalPropertiesForApp(String origin, String prefix, zzo app);

  public abstract List queryWithParameters(Bundle parameters, zzo app);

  public abstract void setUserAttribute(zznc attribute, zzo app);

  public abstract String getAppInstanceId(zzo app);

  public abstract void setCurrentScreen(long timestamp, String screenName, String screenClass, String appId);

  public abstract void setDefaultParameters(Bundle parameters, zzo app);

  public abstract List getConditionalProperties(String appId, String origin, String prefix);

  public abstract byte[] encodeEvent(zzbg event, String appId);

  public abstract zzam getAppConsent(zzo app);
}
