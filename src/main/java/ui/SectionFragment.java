/*
 * Shows a section's text from a PageViewModel. onCreate obtains the fragment-scoped view model and
 * stores the section index taken from the arguments. onCreateView then observes the model's text
 * LiveData with the view lifecycle owner, writing each value into a label through
 * QuoteTextObserver.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import models.PageViewModel;

public final class SectionFragment extends Fragment {

    public PageViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes. onCreate must run before onCreateView reads the model.
        viewModel = new ViewModelProvider(this).get(PageViewModel.class);

        // Defaults to 1 when there are no arguments. A bundle without "section_number" yields 0
        // from getInt.
        int index = 1;
        if (getArguments() != null) {
            index = getArguments().getInt("section_number");
        }
        viewModel.index.setValue(index);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.cyvanor.R.layout.fragment_main, container, false);
        final TextView textView = (TextView) root.findViewById(com.cyvanor.R.id.section_label);
        LiveData text = viewModel.text;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Observing needs the view lifecycle owner. When it is null this throws rather than
        // registering the observer.
        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Because the observer is tied to the view lifecycle, it receives values only while the
        // view is active and is removed when the view is destroyed.
        text.observe(lifecycleOwner, new QuoteTextObserver(textView));
        return root;
    }
}
