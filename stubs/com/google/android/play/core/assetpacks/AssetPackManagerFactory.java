/*
 * Part of the Play Asset Delivery stand-in (see AssetPackManager.java): hands out the manager.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AssetPackManagerFactory {
  private static AssetPackManager instance;

  private AssetPackManagerFactory() {}

  /**
   * The same manager for every context of one application, so listeners registered through one
   * call see the fetches started through another. A new application (as in each Robolectric test)
   * gets a new manager.
   */
  @NonNull
  public static synchronized AssetPackManager getInstance(@NonNull Context context) {
    Context application = context.getApplicationContext();
    if (instance == null || instance.context != application) {
      instance = new AssetPackManager(application);
    }
    return instance;
  }
}
