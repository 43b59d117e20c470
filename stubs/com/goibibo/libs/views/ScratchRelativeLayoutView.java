// Stand-in for the scratch card library's view: a RelativeLayout whose content lies under a scratch layer, which a
// finger clears; after each stroke it tells the listener how much of the layer is clear, and once when all of it is.
package com.goibibo.libs.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class ScratchRelativeLayoutView extends RelativeLayout {
    // the scratch layer's canvas
    public Canvas mCanvas;
    private Bitmap layerBitmap;
    private View layer;
    private IRevealListener listener;
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;
    private boolean revealed;

    public interface IRevealListener {
        void onRevealPercentChangedListener(ScratchRelativeLayoutView view, float revealedShare);

        void onRevealed(ScratchRelativeLayoutView view);
    }

    public ScratchRelativeLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
    }

    // in dp
    public void setStrokeWidth(int width) {
        eraser.setStrokeWidth(width * getResources().getDisplayMetrics().density);
    }

    public void setScratchView(int layoutId) {
        layer = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        if (getWidth() > 0) {
            drawLayer(getWidth(), getHeight());
        }
    }

    public void setRevealListener(IRevealListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (layer != null) {
            drawLayer(width, height);
        }
    }

    private void drawLayer(int width, int height) {
        layerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(layerBitmap);
        layer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layer.layout(0, 0, width, height);
        layer.draw(mCanvas);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (layerBitmap != null) {
            canvas.drawBitmap(layerBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCanvas == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mCanvas.drawLine(lastX, lastY, event.getX(), event.getY(), eraser);
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            checkRevealed();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    // {left, top, right, bottom} of the scratch layer
    public int[] getLayoutBounds() {
        return new int[]{layer.getLeft(), layer.getTop(), layer.getRight(), layer.getBottom()};
    }

    // Measures the clear share of the layer and tells the listener; the reveal is told once.
    public void checkRevealed() {
        if (revealed) {
            return;
        }
        int width = layerBitmap.getWidth();
        int[] pixels = new int[width * layerBitmap.getHeight()];
        layerBitmap.getPixels(pixels, 0, width, 0, 0, width, layerBitmap.getHeight());
        int clear = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) == 0) {
                clear++;
            }
        }
        boolean all = clear == pixels.length;
        revealed = all;
        listener.onRevealPercentChangedListener(this, (float) clear / pixels.length);
        if (all) {
            listener.onRevealed(this);
        }
    }
}
