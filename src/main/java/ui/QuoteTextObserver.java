/*
 * LiveData observer that writes each new value into its TextView.
 */
package ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class QuoteTextObserver implements Observer {

    public final TextView textView;

    public QuoteTextObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onChanged(Object o) {
        // Each value must be a String, or the cast throws.
        String text = (String) o;
        textView.setText(text);
    }
}
