/*
 * Stand-in for CameraX's ImageCapture (androidx.camera:camera-core, which no registry here serves).
 * There is no camera: a capture is a plain solid Bitmap of the colour PreviewView shows, so a saved
 * photo looks like the preview. See androidx/camera/view/PreviewView.java for the whole stand-in
 * camera API (preview, capture; the torch goes through CameraManager.setTorchMode).
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ImageCapture {
  /** The colour of every captured frame and of PreviewView's preview. */
  public static final int FRAME_COLOR = Color.DKGRAY;
  /** The size of every captured frame, in pixels. */
  public static final int FRAME_WIDTH = 640;
  public static final int FRAME_HEIGHT = 480;

  /** Receives the captured frame; the Bitmap belongs to the receiver. */
  public interface OnImageCapturedCallback {
    /**
     * The real CameraX callback is an abstract class that receives an ImageProxy and has onError.
     */
    void onCaptureSuccess(@NonNull Bitmap image);
  }

  /**
   * "Takes" a picture: a new FRAME_WIDTH x FRAME_HEIGHT Bitmap filled with FRAME_COLOR, created
   * and handed to the callback on the executor (e.g. ContextCompat.getMainExecutor(context)).
   */
  public void takePicture(@NonNull Executor executor, @NonNull OnImageCapturedCallback callback) {
    executor.execute(() -> {
      Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
      frame.eraseColor(FRAME_COLOR);
      callback.onCaptureSuccess(frame);
    });
  }
}
