/*
 * Part of the Play Asset Delivery stand-in (see AssetPackManager.java): receives every state that
 * AssetPackManager reports, on the main looper.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.NonNull;

public interface AssetPackStateUpdateListener {
  void onStateUpdate(@NonNull AssetPackState state);
}
