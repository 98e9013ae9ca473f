/*
 * Binds the quiz_toolbar layout, whose root is an AppBarLayout holding a Toolbar with ID toolbar.
 * inflate creates the view tree and hands it to bind, and bind stops at once with a
 * NullPointerException naming the ID if the Toolbar cannot be found.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class QuizToolbarBinding implements ViewBinding {

    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private QuizToolbarBinding(@NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
        this.rootView = appBarLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static QuizToolbarBinding bind(@NonNull View view) {
        int i = R.id.toolbar;
        // Only the root's descendants are searched, so the Toolbar must sit inside the
        // AppBarLayout rather than be the root.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar != null) {
            return new QuizToolbarBinding((AppBarLayout) view, toolbar);
        }
        // i holds the ID that failed, so the message carries its full resource name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static QuizToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; the root is added to viewGroup only in the z branch below.
        View inflate = layoutInflater.inflate(R.layout.quiz_toolbar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static QuizToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
