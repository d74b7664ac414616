/*
 * Part of the Play Asset Delivery stand-in (see AssetPackManager.java): one pack's install state.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.NonNull;

/**
 * Has no errorCode, unlike the real AssetPackState.
 */
public final class AssetPackState {
  private final String name;
  private final int status;
  private final long bytesDownloaded;
  private final long totalBytesToDownload;

  AssetPackState(String name, int status, long bytesDownloaded, long totalBytesToDownload) {
    this.name = name;
    this.status = status;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
  }

  @NonNull
  public String name() {
    return name;
  }

  /** One of the model.AssetPackStatus constants. */
  public int status() {
    return status;
  }

  public long bytesDownloaded() {
    return bytesDownloaded;
  }

  /** The size of all the pack's files; 0 when its source folder is missing. */
  public long totalBytesToDownload() {
    return totalBytesToDownload;
  }
}
