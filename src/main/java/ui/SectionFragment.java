package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.e_2;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0_2;

import models.PageViewModel;

public final class SectionFragment extends e_2 {

    public PageViewModel viewModel;

    @Override
    public final void s(Bundle savedInstanceState) {
        super.s(savedInstanceState);
        viewModel = new d0_2(d(), j()).a(PageViewModel.class);

        // Defaults to 1 when u is null. A bundle without "section_number" yields 0 from getInt.
        int index = 1;
        if (u != null) {
            index = u.getInt("section_number");
        }
        viewModel.index.h(index);
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(com.cyvanor.R.layout.fragment_main, container, false);
        final TextView textView = (TextView) root.findViewById(com.cyvanor.R.id.section_label);
        LiveData text = viewModel.text;
        o0_2 lifecycleOwner = this.d0;
        // Observing needs d0. When it is null this throws rather than registering the observer.
        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        text.d(lifecycleOwner, new QuoteTextObserver(textView));
        return root;
    }
}
