/*
 * Stand-in for CameraX's PreviewView (androidx.camera:camera-view, which no registry here serves).
 * The camera is a device this host does not have, so the stand-in camera API is the smallest a
 * camera screen needs, and this is all of it:
 *  - preview: PreviewView, a FrameLayout whose "preview" is a plain solid colour,
 *    ImageCapture.FRAME_COLOR, drawn under its children. Nothing has to be bound to it.
 *  - capture: androidx.camera.core.ImageCapture: new ImageCapture(), then
 *    takePicture(executor, callback), which hands callback.onCaptureSuccess a Bitmap of
 *    ImageCapture.FRAME_WIDTH x FRAME_HEIGHT filled with FRAME_COLOR, on the executor.
 *  - torch: not part of the stand-in. There is no camera provider or CameraControl: the torch is
 *    switched with the platform CameraManager.setTorchMode, as the app's FlashLightUtil does.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageCapture;

public class PreviewView extends FrameLayout {

  public PreviewView(@NonNull Context context) {
    super(context);
  }

  public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The "camera picture": the whole view in the frame colour, then the children on top. */
  @Override
  protected void dispatchDraw(@NonNull Canvas canvas) {
    // Always a solid fill; the real PreviewView shows frames from a bound Preview.
    canvas.drawColor(ImageCapture.FRAME_COLOR);
    super.dispatchDraw(canvas);
  }
}
