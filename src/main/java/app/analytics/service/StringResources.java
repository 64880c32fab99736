/*
 * Looks up string resources by name within one package, fixed in the constructor: the given name,
 * or if it is null or empty, the package that owns R.string.google_app_id, falling back to the
 * app's own package. getStringByName returns null rather than throwing when the name is unknown or
 * the string cannot be read.
 */
package app.analytics.service;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.privanex.hammer.R;

public final class StringResources {
  private final String packageName;
  private final Resources resources;

  public StringResources(Context context, String packageName) {
    common.Checks.checkNotNull(context);
    resources = context.getResources();
    if (!TextUtils.isEmpty(packageName)) {
      this.packageName = packageName;
    } else {
      this.packageName = StringResources.getResourcePackageName(context);
    }
  }

  public static String getResourcePackageName(Context context) {
    try {
    	return context.getResources().getResourcePackageName(R.string.google_app_id);
    } catch (android.content.res.Resources.NotFoundException e) {
    	return context.getPackageName();
    }
  }

  public final String getStringByName(String name) {
    int id = resources.getIdentifier(name, "string", packageName);
    // getIdentifier returns 0 when no string with this name exists in the package, so that case is
    // answered without a lookup.
    if (id == 0) {
      return null;
    }
    try {
      return resources.getString(id);
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }

}
