/*
 * Shows a list of verses, each row with its verse number and text, for a playlist screen; it only
 * binds data and handles no clicks.
 */
package com.normenia.biblia1960.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.biblia1960.R;
import com.normenia.biblia1960.models.Verse;

import java.util.List;

public class PlaylistVersesRecyclerViewAdapter extends RecyclerView.Adapter<PlaylistVersesRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = "PlaylistVersesRecyclerViewAdapter";
    private List<Verse> mValues;


    private static int downloadBookID;
    private Context context;

    public PlaylistVersesRecyclerViewAdapter(Context context, List<Verse> items) {
        this.context = context;
        mValues = items;

    }

    @Override
    public PlaylistVersesRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.fragment_playlist_verse, parent, false);

        return new PlaylistVersesRecyclerViewAdapter.ViewHolder(view);

    }

    private int row_index;

    @Override
    public void onBindViewHolder(final PlaylistVersesRecyclerViewAdapter.ViewHolder holder, final int position) {
        // Appending "" turns the int into a String, so setText takes the text overload rather than
        // the one that treats an int as a resource id.
        holder.verseNumber.setText(mValues.get(position).getVerse() + "");
        // Text is shown as is, with no markup handling.
        holder.versesList.setText(mValues.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView verseNumber;
        public TextView versesList;

        public ViewHolder(View view) {
            super(view);
            verseNumber = (TextView) view.findViewById(R.id.verseNumber);
            versesList = (TextView) view.findViewById(R.id.verses);
        }
    }

    /**
     * Replaces the list reference without notifying; the caller must refresh the view.
     */
    public void setVerses(List<Verse> verses) {
        this.mValues = verses;
    }
}
