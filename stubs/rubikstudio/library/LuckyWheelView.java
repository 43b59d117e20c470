// Stand-in for the lucky wheel library's view: a wheel of coloured slices under a pointer at the top; a spin turns it
// until the chosen slice is under the pointer, then tells the listener which slice that is.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import rubikstudio.library.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;

public class LuckyWheelView extends FrameLayout {
    // whole turns before a spin stops
    public int round;
    public final SliceView pielView;
    private LuckyRoundItemSelectedListener listener;
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pielView = new SliceView(context);
        addView(pielView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointerPaint.setColor(Color.DKGRAY);
    }

    public void setData(List<LuckyItem> items) {
        pielView.items = new ArrayList<>(items);
        pielView.invalidate();
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float middle = getWidth() / 2f;
        Path pointer = new Path();
        pointer.moveTo(middle - 12, 0);
        pointer.lineTo(middle + 12, 0);
        pointer.lineTo(middle, 28);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }

    public final class SliceView extends View {
        private List<LuckyItem> items = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SliceView(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        // Turns the wheel round times, the other way for a negative rotation, on to the slice at index.
        public void rotateTo(int index, int rotation, boolean startSlow) {
            float sweep = 360f / items.size();
            float target = (rotation < 0 ? -360f : 360f) * round - (index + 0.5f) * sweep;
            ObjectAnimator spin = ObjectAnimator.ofFloat(this, View.ROTATION, getRotation() % 360, target);
            spin.setDuration(4000);
            spin.setInterpolator(startSlow ? new AccelerateDecelerateInterpolator() : new DecelerateInterpolator());
            spin.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.LuckyRoundItemSelected(index);
                }
            });
            spin.start();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            float sweep = 360f / items.size();
            RectF box = new RectF(0, 0, size, size);
            paint.setTextSize(size / 16);
            for (int i = 0; i < items.size(); i++) {
                paint.setColor(items.get(i).color);
                canvas.drawArc(box, -90 + i * sweep, sweep, true, paint);
                double middle = Math.toRadians(-90 + (i + 0.5) * sweep);
                paint.setColor(Color.BLACK);
                canvas.drawText(items.get(i).topText, size / 2 + (float) Math.cos(middle) * size * 0.35f,
                        size / 2 + (float) Math.sin(middle) * size * 0.35f, paint);
            }
        }
    }
}
