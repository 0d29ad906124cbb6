package com.gusakov.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import countdown.CountdownListener;

/**
 * Stand-in (stubs/): the PulseCountDown view, which is not served here. It shows the start value and counts
 * down once a second on the main looper; at zero it calls the listener. It stops when it leaves
 * the window, as when its dialog closes.
 */
public final class PulseCountDown extends TextView {
    public int startValue = 10;
    public int value;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PulseCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    /** Starts the countdown. */
    public void start(CountdownListener listener) {
        value = startValue;
        setText(String.valueOf(value));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                value--;
                if (value > 0) {
                    setText(String.valueOf(value));
                    handler.postDelayed(this, 1000L);
                } else {
                    listener.onFinished();
                }
            }
        }, 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }
}
