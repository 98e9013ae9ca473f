/*
 * Binds the toolbarimagenes layout, whose only bound view is the Toolbar root, so no child lookup
 * is done and both fields refer to that same Toolbar.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.selveren.labiblia_nuevaapp.R;

public final class ToolbarimagenesBinding implements ViewBinding {

    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar toolbar;

    private ToolbarimagenesBinding(@NonNull Toolbar toolbar, @NonNull Toolbar toolbar2) {
        this.rootView = toolbar;
        this.toolbar = toolbar2;
    }

    @NonNull
    public static ToolbarimagenesBinding bind(@NonNull View view) {
        // The only check is that the view is non-null; no child IDs are required, and a root that
        // is not a Toolbar fails at the cast.
        if (view != null) {
            Toolbar toolbar = (Toolbar) view;
            return new ToolbarimagenesBinding(toolbar, toolbar);
        }
        // The message is the field name rootView rather than a resource name, since no ID lookup
        // took place.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ToolbarimagenesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public Toolbar getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarimagenesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached; when z is true it is added to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.toolbarimagenes, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
