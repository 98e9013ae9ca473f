/*
 * Binds the toolbar_buscar layout, whose root is itself a Toolbar containing two TextViews (name,
 * size) and an ImageView (theme). bind checks the three children in that order, then casts the
 * root and passes it twice, so rootView and the public toolbar field point to the same Toolbar
 * object. The inflate overloads build the tree and hand it to bind.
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

public final class ToolbarBuscarBinding implements ViewBinding {

    @NonNull
    public final TextView name;

    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final TextView size;

    @NonNull
    public final ImageView theme;

    /**
     * Same object as rootView; it is set from the root, not from a child lookup.
     */
    @NonNull
    public final Toolbar toolbar;

    private ToolbarBuscarBinding(@NonNull Toolbar toolbar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull Toolbar toolbar2) {
        this.rootView = toolbar;
        this.name = textView;
        this.size = textView2;
        this.theme = imageView;
        this.toolbar = toolbar2;
    }

    @NonNull
    public static ToolbarBuscarBinding bind(@NonNull View view) {
        // The message at the end reports whichever of name, size or theme was looked up last; for
        // example, a missing size leaves i at R.id.size.
        int i = R.id.name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
        if (textView != null) {
            i = R.id.size;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.size);
            if (textView2 != null) {
                i = R.id.theme;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.theme);
                if (imageView != null) {
                    // The root is cast once and reused for both constructor arguments, so a root
                    // that is not a Toolbar throws ClassCastException here.
                    Toolbar toolbar = (Toolbar) view;
                    return new ToolbarBuscarBinding(toolbar, textView, textView2, imageView, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolbarBuscarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.toolbar_buscar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public Toolbar getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarBuscarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
