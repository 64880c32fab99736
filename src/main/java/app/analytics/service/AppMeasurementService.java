package app.analytics.service;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;

import java.util.List;

/**
 * Binder-style measurement service contract; most calls take a zzo that the implementation uses to
 * identify the calling app.
 */
public abstract interface AppMeasurementService extends IInterface {
  public abstract void onAppLaunch(zzo mObject);

  public abstract void logEvent(zzbg msgobject, zzo mObject);

  public abstract void onAppReset(zzo mObject);

  /**
   * Returns a raw List; callers must cast elements themselves, and the boolean flag is passed
   * through unchanged.
   */
  public abstract List getUserAttributes(String string, String string1, String string2,
      boolean bl);

  public abstract void setConditionalProperty(zzad mObject, zzo mObject1);

  public abstract void onAppSync(zzo mObject);

  public abstract void onAppUpdate(zzo mObject);

  public abstract List getUserAttributesForApp(String string, String string1, boolean bl, zzo mObject);

  public abstract List getConditionalPropertiesForApp(String string, String string1, zzo mObject);

  public abstract List queryWithParameters(Bundle bundle, zzo mObject);

  public abstract void setUserAttribute(zznc mObject, zzo mObject1);

  public abstract String getAppInstanceId(zzo mObject);

  public abstract void setCurrentScreen(long l, String string, String string1, String string2);

  public abstract void setDefaultParameters(Bundle bundle, zzo mObject);

  public abstract List getConditionalProperties(String string, String string1, String string2);

  /**
   * Returns the encoded form of an event as bytes; the String argument is passed through to the
   * encoder.
   */
  public abstract byte[] encodeEvent(zzbg msgobject, String string);

  public abstract zzam getAppConsent(zzo mObject);
}
