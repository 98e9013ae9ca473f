/*
 * Shows a list of HTML-formatted strings in a RecyclerView and reports taps on a row to a listener
 * along with that row's position. Each row's background is a drawable named by the matching entry
 * of a second list. Each ViewHolder copies the listener when it is created, so
 * setItemClickListener must be called before rows are created; holders that already exist keep the
 * listener they had.
 */
package com.branorix.listatrivia.iniciarespanol.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cincoapp.labiblia.R;
import com.branorix.listatrivia.iniciarespanol.listeners.ListItemClickListener;

import java.util.ArrayList;

public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.ViewHolder> {

    private ArrayList<String> mItemList;
    /**
     * Runs parallel to mItemList: entry i names the drawable for row i, so this list must be at
     * least as long as mItemList.
     */
    private ArrayList<String> mColorList;
    private Context mContext;
    private ListItemClickListener mItemClickListener;

    private Activity mActivity;

    public QuizAdapter(Context context, Activity activity, ArrayList<String> itemList,ArrayList<String> colorList) {
        this.mContext = context;
        this.mActivity = activity;
        this.mItemList = itemList;
        this.mColorList = colorList;
    }

    public void setItemClickListener(ListItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public QuizAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_item_quiz, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, viewType, mItemClickListener);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null item list shows zero rows instead of throwing.
        if(mItemList != null)
            return mItemList.size();
        return 0;
    }



    @Override
    public void onBindViewHolder(QuizAdapter.ViewHolder holder, int position) {
        String question = mItemList.get(position);
        // If the name matches no drawable, getIdentifier returns 0, and setBackgroundResource(0)
        // clears the background.
        String color = mColorList.get(position);

        holder.tvItemTitle.setText(Html.fromHtml(question));
        // The color entry is the name of a drawable resource
        holder.tvItemTitle.setBackgroundResource(this.mActivity.getResources().getIdentifier(
                color, "drawable", this.mActivity.getPackageName()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvItemTitle;
        private ListItemClickListener itemClickListener;
        private RelativeLayout lytContainer;

        public ViewHolder(View itemView, int viewType, ListItemClickListener itemClickListener) {
            super(itemView);

            this.itemClickListener = itemClickListener;

            tvItemTitle = (TextView) itemView.findViewById(R.id.answer_text);
            // The animation starts once, when the holder is created, and not on each bind, so
            // recycled rows do not replay it.
            tvItemTitle.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.quiz_titulo_tambaleen));
            this.lytContainer = (RelativeLayout) itemView.findViewById(R.id.card_view);
            this.lytContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // getLayoutPosition gives the row's position as it is currently laid out on
                // screen.
                itemClickListener.onItemClick(getLayoutPosition(), view);
            }
        }
    }
}
