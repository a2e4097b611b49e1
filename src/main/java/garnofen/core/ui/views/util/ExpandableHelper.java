/*
 * Wires a header view to a collapsible contents view. setupExpandableItem fills the header's title
 * and icon, sets the initial state through setupContents, and installs a click listener that calls
 * toggleContents. The header's arrow shows the current state and is tinted with the theme's text
 * link colour. Both helpers act only when the header has an arrow image, so without it the
 * contents keep their layout visibility and clicks change nothing.
 */
package garnofen.core.ui.views.util;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.appcompat.content.res.AppCompatResources;

import garnofen.core.R;
import garnofen.core.ui.views.atomic.ImageView;
import garnofen.core.ui.views.atomic.TextView;
import garnofen.core.utils.ThemeUtil;

public class ExpandableHelper {
    /**
     * Has only static helpers; the private constructor stops instances being created.
     */
    private ExpandableHelper() {
    }

    /**
     * A null headerTitle keeps the layout's text and a headerIconResource of 0 keeps the layout's
     * icon; the header TextView is returned so the caller can change it later.
     */
    public static TextView setupExpandableItem(View root, @IdRes int headerId, @IdRes int contentsId, @DrawableRes int headerIconResource, String headerTitle, String extraTitle) {
        View rootHeader = root.findViewById(headerId);
        TextView headerTextView = rootHeader.findViewById(R.id.textViewHeader);
        ImageView headerImageView = rootHeader.findViewById(R.id.imageViewHeader);

        if (headerTitle != null) {
            headerTextView.setText(headerTitle);
        }

        if (headerIconResource != 0) {
            headerImageView.setImageDrawable(AppCompatResources.getDrawable(headerImageView.getContext(), headerIconResource));
        }

        ImageView expandMoreImageView = rootHeader.findViewById(R.id.imageExpandMore);
        setupContents(root.findViewById(contentsId), expandMoreImageView);
        // The contents view is looked up again from root on each click rather than captured once.
        rootHeader.setOnClickListener(view -> toggleContents(root.findViewById(contentsId), expandMoreImageView));
        return headerTextView;
    }

    private static void toggleContents(View contents, ImageView headerImageView) {
        if (headerImageView != null) {
            // isShown is read before visibility changes, so the icon shows the new state: a shown
            // section collapses and gets the expand-more arrow. isShown is also false when an
            // ancestor is hidden, and then a click makes the contents visible.
            @DrawableRes int drawableId = contents.isShown() ? R.drawable.ct_expand_more_black_24dp : R.drawable.ct_expand_less_black_24dp;
            Drawable imageExpandIcon = AppCompatResources.getDrawable(headerImageView.getContext(), drawableId);

            if (imageExpandIcon != null) {
                imageExpandIcon.setColorFilter(new PorterDuffColorFilter(ThemeUtil.getTextLinkColor(headerImageView.getContext()), PorterDuff.Mode.SRC_IN));
            }

            headerImageView.setImageDrawable(imageExpandIcon);

            contents.setVisibility(contents.isShown() ? View.GONE : View.VISIBLE);
        }
    }

    private static void setupContents(View contents, ImageView headerImageView) {
        if (headerImageView != null) {
            @DrawableRes int drawableId = R.drawable.ct_expand_more_black_24dp;

            // Only the view with id insuranceBundleView starts expanded, with the expand-less
            // arrow; every other section starts GONE with the expand-more arrow.
            if (contents.getId() == R.id.insuranceBundleView) {
                contents.setVisibility(View.VISIBLE);
                drawableId = R.drawable.ct_expand_less_black_24dp;
            } else {
                contents.setVisibility(View.GONE);
            }

            Drawable imageExpandIcon = AppCompatResources.getDrawable(headerImageView.getContext(), drawableId);

            if (imageExpandIcon != null) {
                imageExpandIcon.setColorFilter(new PorterDuffColorFilter(ThemeUtil.getTextLinkColor(headerImageView.getContext()), PorterDuff.Mode.SRC_IN));
            }

            headerImageView.setImageDrawable(imageExpandIcon);
        }
    }

}
