/*
 * Binds the bullet_point_view layout by inflating it straight into a caller-supplied parent, so
 * the binding's root is that parent and the bulletPoint and textView views are found among its
 * children. Only the parent-taking inflate exists, because the result is bound through the parent
 * rather than through a root of its own.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class BulletPointViewBinding implements ViewBinding {
    /**
     * A plain View, because it is whichever parent the content was inflated into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CustomTextView bulletPoint;

    @NonNull
    public final CustomTextView textView;

    private BulletPointViewBinding(@NonNull View rootView, @NonNull CustomTextView bulletPoint,
            @NonNull CustomTextView textView) {
        this.rootView = rootView;
        this.bulletPoint = bulletPoint;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BulletPointViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so this check makes a null parent fail at once with the
        // message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate adds the content to parent itself, which is why bind is given
        // parent and not a separately inflated root.
        inflater.inflate(R.layout.bullet_point_view, parent);
        return bind(parent);
    }

    @NonNull
    public static BulletPointViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bulletPoint;
            CustomTextView bulletPoint = ViewBindings.findChildViewById(rootView, id);
            if (bulletPoint == null) {
                break missingId;
            }

            id = R.id.textView;
            CustomTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // With two bullet points inflated into the same parent, lookups by these ids would
            // match whichever child the search reaches first.
            return new BulletPointViewBinding(rootView, bulletPoint, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
