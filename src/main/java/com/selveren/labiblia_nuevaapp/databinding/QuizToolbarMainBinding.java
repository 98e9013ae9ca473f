/*
 * Binds the quiz_toolbar_main layout: an AppBarLayout root with two ImageViews, a Toolbar and a
 * title TextView. bind looks these up in a fixed order (img_home, regresar, toolbar, toolbarTitle)
 * and builds the binding only when all four are present; the fields then stay fixed for the life
 * of the instance. Callers normally start from one of the inflate overloads, which end in bind.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class QuizToolbarMainBinding implements ViewBinding {

    @NonNull
    public final ImageView imgHome;

    @NonNull
    public final ImageView regresar;

    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private QuizToolbarMainBinding(@NonNull AppBarLayout appBarLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull Toolbar toolbar, @NonNull TextView textView) {
        this.rootView = appBarLayout;
        this.imgHome = imageView;
        this.regresar = imageView2;
        this.toolbar = toolbar;
        this.toolbarTitle = textView;
    }

    @NonNull
    public static QuizToolbarMainBinding bind(@NonNull View view) {
        // i is moved to each ID just before its lookup, so when a check fails it still names the
        // missing view; for example, with img_home and regresar found but no toolbar, i is
        // R.id.toolbar and the exception names it.
        int i = R.id.img_home;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_home);
        if (imageView != null) {
            i = R.id.regresar;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.regresar);
            if (imageView2 != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    i = R.id.toolbarTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.toolbarTitle);
                    if (textView != null) {
                        // Reached only when every lookup succeeded; the root cast requires an
                        // AppBarLayout.
                        return new QuizToolbarMainBinding((AppBarLayout) view, imageView, imageView2, toolbar, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static QuizToolbarMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the root take layout params from
        // viewGroup without being added to it yet.
        View inflate = layoutInflater.inflate(R.layout.quiz_toolbar_main, viewGroup, false);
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
    public static QuizToolbarMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
