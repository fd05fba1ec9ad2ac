package pl.tordatra.legocolorslist.ui.main;

import androidx.lifecycle.ViewModel;

/**
 * Holds the index of the tab page that owns it.
 */
public class PageViewModel extends ViewModel {

    private int mIndex;

    public void setIndex(int index) {
        mIndex = index;
    }
}
