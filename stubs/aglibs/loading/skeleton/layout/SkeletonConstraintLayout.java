/*
 * Stand-in for SkeletonConstraintLayout of the aglibs loading-skeleton library, which no registry
 * here serves. A ConstraintLayout that, from startLoading() until stopLoading(), draws a plain grey
 * cover (COVER_COLOR) over all of its children; there is no shimmer or per-child shape.
 */
package aglibs.loading.skeleton.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SkeletonConstraintLayout extends ConstraintLayout {
  /** The colour of the cover shown while loading. */
  public static final int COVER_COLOR = Color.LTGRAY;

  private final Paint coverPaint = new Paint();
  private boolean loading;

  public SkeletonConstraintLayout(@NonNull Context context) {
    this(context, null);
  }

  public SkeletonConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SkeletonConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    coverPaint.setColor(COVER_COLOR);
  }

  public void startLoading() {
    loading = true;
    invalidate();
  }

  public void stopLoading() {
    loading = false;
    invalidate();
  }

  /** Children first, then the cover over them while loading. */
  @Override
  protected void dispatchDraw(@NonNull Canvas canvas) {
    super.dispatchDraw(canvas);
    if (loading) {
      canvas.drawRect(0, 0, getWidth(), getHeight(), coverPaint);
    }
  }
}
