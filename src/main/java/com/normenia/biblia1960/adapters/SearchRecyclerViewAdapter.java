/*
 * Lists search results, one verse per row, with a colored reference and the search term shown in
 * bold inside the verse text. Each bind reads the verse's book from DBAdapter; the book's divider
 * id picks a color from ColorPalette, and its name forms the reference. Tapping the reference
 * opens BookActivity with extras for the book and the verse's chapter and verse.
 */
package com.normenia.biblia1960.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.biblia1960.ColorPalette;
import com.normenia.biblia1960.R;
import com.normenia.biblia1960.activities.BookActivity;
import com.normenia.biblia1960.dataset.DBAdapter;
import com.normenia.biblia1960.models.Book;
import com.normenia.biblia1960.models.Verse;

import java.util.List;

public class SearchRecyclerViewAdapter extends RecyclerView.Adapter<SearchRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = "SearchRecyclerViewAdapter";
/**
 * Search term set once in the constructor; every bound row uses it for highlighting.
 */
private String filter;
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mIdView;
        public TextView mContentView;
        /**
         * Set on each bind so the click handler reads the verse currently shown in this row.
         */
        public Verse mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mIdView = (TextView) view.findViewById(R.id.id);
            mContentView = (TextView) view.findViewById(R.id.content2);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }

    private Context context;

    private List<Verse> mValues;

    public SearchRecyclerViewAdapter(Context context, List<Verse> items, String filter) {
        this.context = context;
        mValues = items;
        this.filter = filter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_fav, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        // A database connection is opened and closed for every row bound.
        DBAdapter db1 = new DBAdapter(context);
        final Book book = db1.getBook(mValues.get(position).getIdBook());
        db1.close();

        // The divider id is used as an index into this array, so it must be within the palette's
        // length.
        String[] colores = ColorPalette.getColorsDark(context);

        holder.mIdView.setTextColor(Color.parseColor(colores[book.getIdDivider()]));
        // For book "Juan", chapter 3 and verse 16 this shows "Juan 3:16".
        holder.mIdView.setText(book.getNameBook()  + " " + holder.mItem.getChapter() + ":" + holder.mItem.getVerse());

        String texto = mValues.get(position).getText();
        // filter is matched as plain text, so characters like '.' or '(' stand for themselves. The
        // match is case sensitive.
        texto = texto.replace(filter, "<strong>" + filter + "</strong>");

        // Only the shown text is marked up; the shared model keeps the verse's own text, so each
        // rebind of this row wraps the term in one strong tag.
        holder.mContentView.setText(Html.fromHtml(texto));


        // A new listener is attached on each bind, capturing that bind's book and holder.
        holder.mIdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent q = new Intent(context, BookActivity.class);
                q.putExtra("idBook", book.getIdBook());
                q.putExtra("numCaps", book.getNumChapter());
                q.putExtra("nameBook", book.getNameBook());
                q.putExtra("idDivider", book.getIdDivider());
                q.putExtra("chapterBook", holder.mItem.getChapter());
                q.putExtra("verseBook", holder.mItem.getVerse());
                // Started from the adapter's context, the one passed to the constructor.
                context.startActivity(q);
            }

        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter.
     */
    public void setVerses(List<Verse> verses) {
        this.mValues = verses;
    }
}
