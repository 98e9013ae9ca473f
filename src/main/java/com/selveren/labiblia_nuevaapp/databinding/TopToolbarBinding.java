/*
 * Binds the top_toolbar layout, a ConstraintLayout root holding two ImageViews (arrow_back and
 * top_bar) and a TextView with ID topLabel. bind finds arrow_back, top_bar and topLabel in that
 * order and constructs the binding only when all three exist; otherwise it throws naming the first
 * missing ID. Both inflate overloads go through bind.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class TopToolbarBinding implements ViewBinding {

    @NonNull
    public final ImageView arrowBack;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView topBar;

    @NonNull
    public final TextView topLabel;

    private TopToolbarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.arrowBack = imageView;
        this.topBar = imageView2;
        this.topLabel = textView;
    }

    @NonNull
    public static TopToolbarBinding bind(@NonNull View view) {
        // i follows the lookups: if arrow_back is found but top_bar is not, i is R.id.top_bar when
        // the exception is built.
        int i = R.id.arrow_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow_back);
        if (imageView != null) {
            i = R.id.top_bar;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.top_bar);
            if (imageView2 != null) {
                i = R.id.topLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.topLabel);
                if (textView != null) {
                    // Reached only after all three lookups succeed; the root must be a
                    // ConstraintLayout for this cast to pass.
                    return new TopToolbarBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TopToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout params; with z false the caller must add the root
        // itself.
        View inflate = layoutInflater.inflate(R.layout.top_toolbar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TopToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
