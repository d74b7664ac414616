/*
 * Part of the Play Asset Delivery stand-in (see AssetPackManager.java): the states of the packs
 * one request named.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.NonNull;

import java.util.Map;

public final class AssetPackStates {
  private final Map<String, AssetPackState> packStates;

  AssetPackStates(Map<String, AssetPackState> packStates) {
    this.packStates = packStates;
  }

  /** Pack name to state, for every pack of the request. */
  @NonNull
  public Map<String, AssetPackState> packStates() {
    return packStates;
  }
}
