/*
 * Part of the Play Asset Delivery stand-in (see AssetPackManager.java): where an installed pack's
 * files are.
 */
package com.google.android.play.core.assetpacks;

public final class AssetPackLocation {
  private final String assetsPath;

  AssetPackLocation(String assetsPath) {
    this.assetsPath = assetsPath;
  }

  /** The absolute path of the folder holding the pack's files, without a trailing separator. */
  public String assetsPath() {
    return assetsPath;
  }
}
