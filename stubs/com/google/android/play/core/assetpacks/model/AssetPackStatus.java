/*
 * Part of the Play Asset Delivery stand-in (see ../AssetPackManager.java): the statuses an
 * AssetPackState can have. The values are this stand-in's own.
 */
package com.google.android.play.core.assetpacks.model;

/**
 * Lacks the real TRANSFERRING and CANCELED statuses.
 */
public final class AssetPackStatus {
  /** A fetch was accepted; nothing has been copied yet. */
  public static final int PENDING = 1;
  public static final int DOWNLOADING = 2;
  /** Installed: AssetPackManager.getPackLocation gives its folder. */
  public static final int COMPLETED = 3;
  /** The pack's source folder is missing, or copying it failed. */
  public static final int FAILED = 4;
  /** Never reported by the stand-in, which has no cellular network. */
  public static final int WAITING_FOR_WIFI = 5;
  public static final int NOT_INSTALLED = 6;

  private AssetPackStatus() {}
}
