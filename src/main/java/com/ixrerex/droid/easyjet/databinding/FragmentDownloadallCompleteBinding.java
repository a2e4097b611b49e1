/*
 * Binds the layout R.layout.fragment_downloadall_complete to a ConstraintLayout root plus seven
 * required children: an image, a button, four CustomTextView fields and an inner ConstraintLayout.
 * inflate() creates the tree and delegates to bind(). bind() runs one lookup per child, stops at
 * the first null, and turns that id into the text of a NullPointerException. A returned instance
 * therefore always has every field set, and the only way to get one is through bind().
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

/**
 * This class interacts with the layout file fragment_downloadall_complete.xml, linking its views
 * to their respective IDs inside the class.
 */
public final class FragmentDownloadallCompleteBinding implements ViewBinding {

    /**
     * Holds the view passed to bind(), cast to ConstraintLayout after the seven lookups; a
     * different root class throws ClassCastException only then.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public final references to children found by bind(); each is non-null whenever an instance
     * exists.
     */
    @NonNull
    public final ImageView boardingPassIcon;
    @NonNull
    public final Button boardingPassesButton;
    @NonNull
    public final CustomTextView body1;
    @NonNull
    public final CustomTextView body2;
    @NonNull
    public final CustomTextView body3;
    @NonNull
    public final CustomTextView checkInAllTitle;
    /**
     * textContainer is a ConstraintLayout found by id among the root's descendants; it is a
     * separate object from rootView.
     */
    @NonNull
    public final ConstraintLayout textContainer;

    /**
     * Only bind() calls this, after checking every argument for null.
     */
    private FragmentDownloadallCompleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView boardingPassIcon, @NonNull Button boardingPassesButton,
            @NonNull CustomTextView body1, @NonNull CustomTextView body2,
            @NonNull CustomTextView body3, @NonNull CustomTextView checkInAllTitle,
            @NonNull ConstraintLayout textContainer) {
        this.rootView = rootView;
        this.boardingPassIcon = boardingPassIcon;
        this.boardingPassesButton = boardingPassesButton;
        this.body1 = body1;
        this.body2 = body2;
        this.body3 = body3;
        this.checkInAllTitle = checkInAllTitle;
        this.textContainer = textContainer;
    }

    /**
     * Covariant override of the ViewBinding method, giving callers the ConstraintLayout type
     * directly.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root's layout_* attributes do not become
     * LayoutParams yet.
     */
    @NonNull
    public static FragmentDownloadallCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with addView() instead of by the inflater, so bind() gets the layout root
     * rather than the parent. attachToParent set to true needs a non-null parent.
     */
    @NonNull
    public static FragmentDownloadallCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_downloadall_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout. A root that is not a ViewGroup makes the first
     * lookup return null, so the error names boardingPassIcon.
     */
    @NonNull
    public static FragmentDownloadallCompleteBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        // Lookups stop at the first null, so if body1 and textContainer are both absent, only
        // body1 is reported and the later children are never searched.
        missingId: {
            id = R.id.boardingPassIcon;
            ImageView boardingPassIcon = ViewBindings.findChildViewById(rootView, id);
            if (boardingPassIcon == null) {
                break missingId;
            }

            id = R.id.boardingPassesButton;
            Button boardingPassesButton = ViewBindings.findChildViewById(rootView, id);
            if (boardingPassesButton == null) {
                break missingId;
            }

            id = R.id.body1;
            // A view with this id that is not a CustomTextView throws ClassCastException at this
            // assignment, before the null check.
            CustomTextView body1 = ViewBindings.findChildViewById(rootView, id);
            if (body1 == null) {
                break missingId;
            }

            id = R.id.body2;
            CustomTextView body2 = ViewBindings.findChildViewById(rootView, id);
            if (body2 == null) {
                break missingId;
            }

            id = R.id.body3;
            CustomTextView body3 = ViewBindings.findChildViewById(rootView, id);
            if (body3 == null) {
                break missingId;
            }

            id = R.id.checkInAllTitle;
            CustomTextView checkInAllTitle = ViewBindings.findChildViewById(rootView, id);
            if (checkInAllTitle == null) {
                break missingId;
            }

            id = R.id.textContainer;
            ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            // body1, body2, body3 and checkInAllTitle share one type, so reordering them here
            // would compile and quietly bind the wrong text views.
            return new FragmentDownloadallCompleteBinding((ConstraintLayout) rootView,
                    boardingPassIcon, boardingPassesButton, body1, body2, body3, checkInAllTitle,
                    textContainer);
        }
        // Produces the full package:id/entry name; for example, a missing boardingPassesButton
        // ends the message with id/boardingPassesButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
