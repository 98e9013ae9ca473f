// Stand-in for the support library's android.support.v7.widget.RecyclerView (recyclerview-v7), which
// com.melnykov:floatingactionbutton 1.3.0 links against; the old support library is not served here.
// Only what that button's classes name, so that they load; the app attaches the button to no list.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Ignores the listener; the real RecyclerView calls it on scrolls.
     */
    public void setOnScrollListener(OnScrollListener listener) {
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
