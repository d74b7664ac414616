/*
 * Stand-in for Play Asset Delivery's AssetPackManager (com.google.android.play:asset-delivery, which
 * no registry here serves). There is no Play Store: fetch "installs" a pack by copying it from a
 * folder of the project.
 *
 *  - Source: the folder <source dir>/<pack name>, whose files (sub-folders included) become the
 *    pack's assets. <source dir> is the system property "play.assetpacks.source.dir", read at each
 *    fetch, default "asset_packs"; a relative path resolves against the working directory (for
 *    Maven's tests, the project folder). The app's on-demand pack is on_demand_asset_music_flash,
 *    so its tracks go in asset_packs/on_demand_asset_music_flash/music_N.mp3.
 *  - Install: context.getFilesDir()/assetpacks/<pack>/assets, which getPackLocation gives once the
 *    copy is complete (it is copied into <pack>.download first, then renamed).
 *  - States: fetch records PENDING at once and returns it, then posts the work to the main looper
 *    one message per step: DOWNLOADING with 0 bytes, one DOWNLOADING after each file copied (bytes
 *    so far), then COMPLETED. Each step reports its state to the registered listeners, in that
 *    message. A missing source folder, or a failed copy, reports FAILED instead. Under Robolectric,
 *    idling the main looper runs a whole install.
 *  - There is no cellular network: WAITING_FOR_WIFI is never reported, and
 *    showCellularDataConfirmation resolves to Activity.RESULT_OK at once.
 *
 * Call it on the main thread.
 */
package com.google.android.play.core.assetpacks;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AssetPackManager {
  /** The system property naming the folder that holds one source folder per pack. */
  public static final String SOURCE_DIR_PROPERTY = "play.assetpacks.source.dir";
  public static final String DEFAULT_SOURCE_DIR = "asset_packs";

  final Context context;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /** A listener registered twice is told twice. */
  private final List<AssetPackStateUpdateListener> listeners = new ArrayList<>();
  /** The last state of each pack fetched by this manager, installed ones aside. */
  private final Map<String, AssetPackState> states = new HashMap<>();

  AssetPackManager(Context context) {
    this.context = context;
  }

  /** Null until the pack is installed. */
  @Nullable
  public AssetPackLocation getPackLocation(@NonNull String packName) {
    File assets = new File(installDir(packName), "assets");
    return assets.isDirectory() ? new AssetPackLocation(assets.getAbsolutePath()) : null;
  }

  public void registerListener(@NonNull AssetPackStateUpdateListener listener) {
    listeners.add(listener);
  }

  /** Removes every registration of the listener. */
  public void unregisterListener(@NonNull AssetPackStateUpdateListener listener) {
    listeners.removeAll(Collections.singleton(listener));
  }

  /**
   * Starts installing each named pack that is not installed or being installed. The task gives
   * the states right after the request: PENDING for a started install, FAILED when the source
   * folder is missing.
   */
  @NonNull
  public Task<AssetPackStates> fetch(@NonNull List<String> packNames) {
    for (String packName : packNames) {
      int status = stateOf(packName).status();
      if (status != AssetPackStatus.COMPLETED && status != AssetPackStatus.PENDING
          && status != AssetPackStatus.DOWNLOADING) {
        install(packName);
      }
    }
    return getPackStates(packNames);
  }

  @NonNull
  public Task<AssetPackStates> getPackStates(@NonNull List<String> packNames) {
    Map<String, AssetPackState> result = new LinkedHashMap<>();
    for (String packName : packNames) {
      result.put(packName, stateOf(packName));
    }
    return Tasks.forResult(new AssetPackStates(result));
  }

  /** No cellular network here: the user "accepts" at once. */
  @NonNull
  public Task<Integer> showCellularDataConfirmation(@NonNull Activity activity) {
    return Tasks.forResult(Activity.RESULT_OK);
  }

  private AssetPackState stateOf(String packName) {
    if (getPackLocation(packName) != null) {
      long size = sizeOf(filesOf(new File(installDir(packName), "assets")));
      return new AssetPackState(packName, AssetPackStatus.COMPLETED, size, size);
    }
    AssetPackState state = states.get(packName);
    if (state != null) {
      return state;
    }
    File source = sourceDir(packName);
    long size = source.isDirectory() ? sizeOf(filesOf(source)) : 0;
    return new AssetPackState(packName, AssetPackStatus.NOT_INSTALLED, 0, size);
  }

  private void install(String packName) {
    File source = sourceDir(packName);
    if (!source.isDirectory()) {
      AssetPackState failed = new AssetPackState(packName, AssetPackStatus.FAILED, 0, 0);
      states.put(packName, failed);
      mainHandler.post(() -> report(failed));
      return;
    }
    List<File> files = filesOf(source);
    long total = sizeOf(files);
    states.put(packName, new AssetPackState(packName, AssetPackStatus.PENDING, 0, total));
    // Files are copied on the main looper here, one per message; Play downloads the pack outside
    // the app.
    mainHandler.post(new Install(packName, source, files, total));
  }

  /** One step per message: the first reports 0 bytes, each next one copies a file. */
  private final class Install implements Runnable {
    private final String packName;
    private final File source;
    private final List<File> files;
    private final long total;
    private final File download;
    private int next = -1;
    private long copied;

    Install(String packName, File source, List<File> files, long total) {
      this.packName = packName;
      this.source = source;
      this.files = files;
      this.total = total;
      this.download = new File(installDir(packName).getPath() + ".download");
    }

    @Override
    public void run() {
      try {
        if (next == -1) {
          deleteRecursively(download);
        } else if (next < files.size()) {
          File file = files.get(next);
          String relative = source.toURI().relativize(file.toURI()).getPath();
          copy(file, new File(new File(download, "assets"), relative));
          copied += file.length();
        } else {
          File assets = new File(download, "assets");
          if (!assets.isDirectory() && !assets.mkdirs()) {
            throw new IOException("cannot create " + assets);
          }
          File installed = installDir(packName);
          deleteRecursively(installed);
          if (!download.renameTo(installed)) {
            throw new IOException("cannot rename " + download + " to " + installed);
          }
          states.remove(packName);
          report(new AssetPackState(packName, AssetPackStatus.COMPLETED, total, total));
          return;
        }
      } catch (IOException e) {
        AssetPackState failed = new AssetPackState(packName, AssetPackStatus.FAILED, copied, total);
        states.put(packName, failed);
        report(failed);
        return;
      }
      next++;
      AssetPackState downloading =
          new AssetPackState(packName, AssetPackStatus.DOWNLOADING, copied, total);
      states.put(packName, downloading);
      report(downloading);
      mainHandler.post(this);
    }
  }

  private void report(AssetPackState state) {
    for (AssetPackStateUpdateListener listener : new ArrayList<>(listeners)) {
      listener.onStateUpdate(state);
    }
  }

  private File installDir(String packName) {
    return new File(new File(context.getFilesDir(), "assetpacks"), packName);
  }

  private static File sourceDir(String packName) {
    return new File(System.getProperty(SOURCE_DIR_PROPERTY, DEFAULT_SOURCE_DIR), packName);
  }

  /** The regular files under dir, sub-folders included, in name order. */
  private static List<File> filesOf(File dir) {
    List<File> result = new ArrayList<>();
    File[] children = dir.listFiles();
    if (children == null) {
      return result;
    }
    Arrays.sort(children);
    for (File child : children) {
      if (child.isDirectory()) {
        result.addAll(filesOf(child));
      } else if (child.isFile()) {
        result.add(child);
      }
    }
    return result;
  }

  private static long sizeOf(List<File> files) {
    long size = 0;
    for (File file : files) {
      size += file.length();
    }
    return size;
  }

  private static void copy(File from, File to) throws IOException {
    File parent = to.getParentFile();
    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
      throw new IOException("cannot create " + parent);
    }
    try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
      byte[] buffer = new byte[8192];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
    }
  }

  private static void deleteRecursively(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteRecursively(child);
      }
    }
    file.delete();
  }
}
