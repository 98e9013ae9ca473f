/*
 * Binds the quiz_view_common_loader layout, a RelativeLayout root holding an info TextView, two
 * LinearLayouts (loadingView and noDataView) and a ProgressBar. bind checks the four children in
 * order and throws on the first one that is absent, so a returned instance has every field set.
 * The class only holds references; showing or hiding these views is up to whoever holds the
 * binding.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class QuizViewCommonLoaderBinding implements ViewBinding {

    @NonNull
    public final TextView infoText;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final LinearLayout noDataView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final RelativeLayout rootView;

    private QuizViewCommonLoaderBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar) {
        this.rootView = relativeLayout;
        this.infoText = textView;
        this.loadingView = linearLayout;
        this.noDataView = linearLayout2;
        this.progressBar = progressBar;
    }

    @NonNull
    public static QuizViewCommonLoaderBinding bind(@NonNull View view) {
        // Each of the four IDs is written to i just before its lookup, so the exception at the end
        // reports the first one missing: if info_text and loadingView exist but noDataView does
        // not, i is R.id.noDataView.
        int i = R.id.info_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.info_text);
        if (textView != null) {
            i = R.id.loadingView;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loadingView);
            if (linearLayout != null) {
                i = R.id.noDataView;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.noDataView);
                if (linearLayout2 != null) {
                    i = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        // The root is cast to RelativeLayout; a layout whose root is another type
                        // would throw ClassCastException.
                        return new QuizViewCommonLoaderBinding((RelativeLayout) view, textView, linearLayout, linearLayout2, progressBar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static QuizViewCommonLoaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.quiz_view_common_loader, viewGroup, false);
        if (z) {
            // addView runs only when z is true, and then viewGroup must not be null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static QuizViewCommonLoaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }
}
