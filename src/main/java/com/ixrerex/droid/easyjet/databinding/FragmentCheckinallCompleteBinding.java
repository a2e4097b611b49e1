/*
 * Turns the layout R.layout.fragment_checkinall_complete into an object holding typed references
 * to its root and ten required child views. Either inflate() overload builds the view tree and
 * hands its root to bind(). bind() looks up each child by id in a fixed order. It returns a new
 * instance only when every lookup succeeds, and otherwise throws NullPointerException naming the
 * first id it could not find. Instances keep no other state, so callers read the public fields
 * directly and show getRoot() wherever the tree belongs.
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
 * This class interacts with the layout file fragment_checkinall_complete.xml, linking its views
 * to their respective IDs inside the class.
 */
public final class FragmentCheckinallCompleteBinding implements ViewBinding {

    /**
     * Root of the inflated tree. bind() casts the passed view to ConstraintLayout only after all
     * ten children are found, so a root of another class fails late, with ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is final and set once through the private constructor, which only
     * bind() calls after checking each value for null, so none of them is ever null on a live
     * instance.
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
    @NonNull
    public final CustomTextView sagBoardingPassErrorBody;
    @NonNull
    public final CustomTextView sagBoardingPassErrorTitle;
    @NonNull
    public final ConstraintLayout textContainer;
    @NonNull
    public final ConstraintLayout textContainerSAG;

    /**
     * Kept private so that bind() is the only way to create an instance, which guarantees each
     * argument has already passed its null check.
     */
    private FragmentCheckinallCompleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView boardingPassIcon, @NonNull Button boardingPassesButton,
            @NonNull CustomTextView body1, @NonNull CustomTextView body2,
            @NonNull CustomTextView body3, @NonNull CustomTextView checkInAllTitle,
            @NonNull CustomTextView sagBoardingPassErrorBody,
            @NonNull CustomTextView sagBoardingPassErrorTitle,
            @NonNull ConstraintLayout textContainer, @NonNull ConstraintLayout textContainerSAG) {
        this.rootView = rootView;
        this.boardingPassIcon = boardingPassIcon;
        this.boardingPassesButton = boardingPassesButton;
        this.body1 = body1;
        this.body2 = body2;
        this.body3 = body3;
        this.checkInAllTitle = checkInAllTitle;
        this.sagBoardingPassErrorBody = sagBoardingPassErrorBody;
        this.sagBoardingPassErrorTitle = sagBoardingPassErrorTitle;
        this.textContainer = textContainer;
        this.textContainerSAG = textContainerSAG;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
     * calls without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the layout_* attributes on the layout's root element have no parent to
     * build LayoutParams from, so they are not applied until the view is added somewhere.
     */
    @NonNull
    public static FragmentCheckinallCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so matching LayoutParams are created. Attaching is
     * done afterwards with addView() so that bind() always receives the layout's own root, not the
     * parent. A true attachToParent requires a non-null parent, since addView() is called on it.
     */
    @NonNull
    public static FragmentCheckinallCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_checkinall_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a view already inflated from this layout. rootView must be a ViewGroup, because
     * the lookup helper only searches its descendants. A plain View makes the first lookup return
     * null, so the error names boardingPassIcon.
     */
    @NonNull
    public static FragmentCheckinallCompleteBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error below.
        int id;
        // The label and the String after the block share the name missingId; labels live in their
        // own namespace, so this compiles. Lookups run in field order: if both body2 and body3 are
        // absent, id still holds R.id.body2 at the break, and only body2 is reported.
        missingId: {
            id = R.id.boardingPassIcon;
            // The helper's generic result is cast at this assignment, so a view with this id that
            // is not an ImageView throws ClassCastException instead of reaching the null check.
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

            id = R.id.sagBoardingPassErrorBody;
            CustomTextView sagBoardingPassErrorBody = ViewBindings.findChildViewById(rootView, id);
            if (sagBoardingPassErrorBody == null) {
                break missingId;
            }

            id = R.id.sagBoardingPassErrorTitle;
            CustomTextView sagBoardingPassErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (sagBoardingPassErrorTitle == null) {
                break missingId;
            }

            id = R.id.textContainer;
            ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            id = R.id.textContainerSAG;
            ConstraintLayout textContainerSAG = ViewBindings.findChildViewById(rootView, id);
            if (textContainerSAG == null) {
                break missingId;
            }

            // Several parameters share the type CustomTextView, so swapping body1, body2 or body3
            // here would still compile and silently bind the wrong views; the argument order must
            // follow the constructor's parameter order.
            return new FragmentCheckinallCompleteBinding((ConstraintLayout) rootView, boardingPassIcon,
                    boardingPassesButton, body1, body2, body3, checkInAllTitle,
                    sagBoardingPassErrorBody, sagBoardingPassErrorTitle, textContainer,
                    textContainerSAG);
        }
        // getResourceName returns the package:type/entry form, so a missing title yields a message
        // ending in id/checkInAllTitle, preceded by the app's package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
