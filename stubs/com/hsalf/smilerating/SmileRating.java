/*
 * Maps an ACTION_UP tap to one of five equal slots by its x, clamped to 0 to 4, then stores it,
 * redraws and reports level slot+1 with whether that slot was already selected; at x=150 on a
 * 500-wide view, 150*5/500 gives slot 1, level 2.
 */
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (stubs/): the SmileRating view, which is not served here: five circles from red to green, the
 * selected one drawn larger. selectedSmile is the selected smile (0 to 4, -1 for none); a tap or
 * selectSmile(...) selects one, and a selection calls the listener with its level 1 to 5.
 */
public final class SmileRating extends View {
    public interface OnRatingSelectedListener {
        void onRatingSelected(int level, boolean reselected);
    }

    private static final int[] COLORS = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF7CB342, 0xFF43A047};
    public int selectedSmile = -1;
    public final List<Smile> smiles = new ArrayList<>();
    public int textSelectedColor = Color.BLACK;
    public OnRatingSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < COLORS.length; i++) {
            smiles.add(new Smile(i));
        }
    }

    public void selectSmile(int smile, Smile face, boolean select, boolean animate) {
        boolean reselected = selectedSmile == smile;
        selectedSmile = smile;
        invalidate();
        if (select && listener != null) {
            listener.onRatingSelected(face.index + 1, reselected);
        }
    }

    public void setTextSelectedColor(int color) {
        this.textSelectedColor = color;
    }

    public void setOnRatingSelectedListener(OnRatingSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int smile = Math.max(0, Math.min(smiles.size() - 1, (int) (event.getX() * smiles.size() / getWidth())));
            selectSmile(smile, smiles.get(smile), true, true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) smiles.size();
        float radius = Math.min(step, getHeight()) / 2f;
        for (int i = 0; i < smiles.size(); i++) {
            paint.setColor(COLORS[i]);
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, i == selectedSmile ? radius : radius * 0.7f, paint);
        }
    }
}
