package models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

/**
 * The section page's state: its index and the text shown for it.
 */
public final class PageViewModel extends ViewModel {
    public final MutableLiveData<Integer> index = new MutableLiveData<>();
    public final LiveData<String> text = Transformations.map(index, input -> "section " + input);
}
