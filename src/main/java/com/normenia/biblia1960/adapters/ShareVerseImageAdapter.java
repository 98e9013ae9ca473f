/*
 * Feeds a ListView of verses on the verse-sharing screen, where the user can select up to six
 * verses for an image. Selection state is not stored here: it lives in a boolean array owned by
 * ActivityShareVerseImage, reached by casting the context, so the context must be that activity.
 * Each tap flips the verse's flag, rebuilds the selected text through the activity, and refreshes
 * the share image.
 */
package com.normenia.biblia1960.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.normenia.biblia1960.R;
import com.normenia.biblia1960.activities.ActivityShareVerseImage;
import com.selveren.labiblia_nuevaapp.model.Verse;

import java.util.ArrayList;

public class ShareVerseImageAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Verse> mVerses;
    private LayoutInflater inflater;

    public ShareVerseImageAdapter(Context context, ArrayList<Verse> verses) {
        mContext = context;
        mVerses = verses;

        // The inflater is fetched once and reused for every new row.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Caches the row's TextView so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        private TextView tv_verse;
    }

    public int getCount() {
        return mVerses.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // builds the row view for each verse
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // if a view was not supplied (re-use)
        if (convertView == null) {

            // inflate the view
            convertView = inflater.inflate(R.layout.item_share, parent, false);

            // initialize a new ViewHolder instance
            holder = new ViewHolder();
            holder.tv_verse = convertView.findViewById(R.id.tv_verse);

            // attach the view holder to the view
            convertView.setTag(holder);
        }
        else {
            // get ViewHolder instance back
            holder = (ViewHolder) convertView.getTag();
        }

        // verse number and text
        holder.tv_verse.setText(position+1 + " - " + mVerses.get(position).getText());

        // The activity's array must have an entry for every position in the list.
        if(((ActivityShareVerseImage) mContext).getBooleans()[position]) {
            holder.tv_verse.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            // Alpha 85 out of 255 shows the primary color at about a third of its strength behind
            // the text.
            holder.tv_verse.getBackground().setAlpha(85);
            holder.tv_verse.setTextColor(mContext.getResources().getColor(R.color.body_text_1));
        }
        else {
            holder.tv_verse.setBackgroundColor(Color.TRANSPARENT);
            holder.tv_verse.setTextColor(mContext.getResources().getColor(R.color.body_text_2));
        }

        // A copy that can be captured by the click handler, since holder is assigned in two
        // branches and is not effectively final.
        final ViewHolder finalHolder = holder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Counts the verses selected before this tap.
                int c = 0;
                for(int i = 0; i < ((ActivityShareVerseImage) mContext).getBooleans().length; i++) {
                    if(((ActivityShareVerseImage) mContext).getBooleans()[i])
                        c++;
                }

                // Deselecting is always allowed; XOR with true flips the flag from true to false.
                if(((ActivityShareVerseImage) mContext).getBooleans()[position]) {
                    finalHolder.tv_verse.setBackgroundColor(Color.TRANSPARENT);
                    finalHolder.tv_verse.setTextColor(mContext.getResources().getColor(R.color.body_text_2));
                    ((ActivityShareVerseImage) mContext).getBooleans()[position] ^= true;
                    ((ActivityShareVerseImage) mContext).buildSelectedVerseText();
                }
                else {
                    // at most six verses can be selected at once
                    if(c < 6) {
                        finalHolder.tv_verse.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
                        finalHolder.tv_verse.getBackground().setAlpha(85);
                        finalHolder.tv_verse.setTextColor(mContext.getResources().getColor(R.color.body_text_1));
                        ((ActivityShareVerseImage) mContext).getBooleans()[position] ^= true;
                        ((ActivityShareVerseImage) mContext).buildSelectedVerseText();
                    }
                    else {
                        Toast.makeText(mContext, mContext.getString(R.string.ShareWarning), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                ((ActivityShareVerseImage) mContext).refreshShareImage();
            }
        });
        // return the view
        return convertView;
    }

    /**
     * Returns the same list object the adapter holds, not a copy.
     */
    public ArrayList<Verse> getVerses() {
        return mVerses;
    }
}
