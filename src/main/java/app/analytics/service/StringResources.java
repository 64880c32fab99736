package app.analytics.service;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

/**
 * Looks up string resources by name within one package, chosen at construction.
 */
public final class StringResources {
  private final String packageName;
  private final Resources resources;

  public StringResources(Context context, String p) {
    common.Checks.checkNotNull(context);
    Resources resources2 = context.getResources();
    resources = resources2;
    // An empty or null package argument falls back to the package that owns a known resource id.
    if (!TextUtils.isEmpty(p)) {
      packageName = p;
    } else {
      packageName = StringResources.getResourcePackageName2(context);
    }
  }

  /**
   * If the resource id is absent, the application's own package name is used instead.
   */
  public static String getResourcePackageName2(Context context) {
	  String str;
    try {
    	str = context.getResources().getResourcePackageName(2131623998);
    } catch (android.content.res.Resources.NotFoundException e) {
    	str = context.getPackageName();
    	return str;
    }
    return str;
  }

  public final String getStringByName(String name) {
    Resources resources = this.resources;
    int k = resources.getIdentifier(name, "string", packageName);
    // getIdentifier returns 0 when no string of that name exists; callers get null in that case.
    if (k == 0) {
      return null;
    }
    try {
      return resources.getString(k);
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }

}
