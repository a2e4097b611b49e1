/*
 * Shows a horizontally scrolling row of caller-supplied tab layouts and marks one of them as
 * selected with bold, recoloured text and a bar along its bottom edge. setTabs must run first: it
 * adds each tab to the inner LinearLayout and, when there are two or more tabs, gives each one an
 * indicator view. setOnTabSelectedListener then wires a click listener to each tab. A click goes
 * through onTabClick to selectTab, which notifies the listener; updateSelection then restyles the
 * old and new tabs, swaps the indicators and centres the new tab. lastSelectedIndex holds the
 * shared selection and is kept across instance state saves.
 */
package com.dalsalor.android.compasswidget.tab;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;
import java.util.ArrayList;
import java.util.List;

import theme.ThemeColors;

public class CustomTabLayout extends HorizontalScrollView {

    private LinearLayout tabContainer;

    private int tabIndicatorColor;
    private int tabIndicatorHeight;

    private int selectedTextColor;
    private int unselectedTextColor;

    /**
     * Index into tabs of the selected tab. It starts at 0, so the first tab is styled as selected,
     * and onRestoreInstanceState can change it before setTabs reads it.
     */
    private int lastSelectedIndex = 0;

    /**
     * Kept by reference. tabIndicators has one entry per tab at the same index, or no entries when
     * there is a single tab.
     */
    private List<? extends RelativeLayout> tabs;
    private List<View> tabIndicators;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        readStyleAttributes(context, attrs);
        initTabContainer();
    }

    /**
     * Entry point for the click listeners set in setOnTabSelectedListener. v is passed along, but
     * selectTab does not read it.
     */
    public static void onTabClick(CustomTabLayout customTabLayout,
                                  int position,
                                  OnTabSelectedListener listener,
                                  View v) {
        customTabLayout.selectTab(position, listener, v);
    }

    private void selectTab(int index, OnTabSelectedListener onTabSelectedListener, View v) {
        // Clicking the tab that is already selected does nothing, so the listener is not called
        // again.
        if (index == lastSelectedIndex) {
            return;
        }
        // The listener runs before the visuals change, so lastSelectedIndex still holds the old
        // index during the callback.
        onTabSelectedListener.onTabSelected(index);
        updateSelection(index);
    }

    /**
     * Deferred through post in setTabs because a tab's left and width are 0 until it has been laid
     * out.
     */
    private void scrollToSelectedTab(final List<? extends RelativeLayout> tabs) {
        scrollToTab(tabs.get(lastSelectedIndex));
    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray =
                theme.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout, 0, 0);

        try {
            tabIndicatorColor =
                    typedArray.getColor(R.styleable.CustomTabLayout_tabIndicatorColor,
                            ThemeColors.resolveColor(context, R.attr.primaryButtonColor, 0));

            selectedTextColor =
                    typedArray.getColor(R.styleable.CustomTabLayout_selectedTabTextColor,
                            ThemeColors.resolveColor(context, R.attr.brandContrastColor, 0));

            unselectedTextColor =
                    typedArray.getColor(R.styleable.CustomTabLayout_selectedTabTextColor,
                            ThemeColors.resolveColor(context, R.attr.brandContrastColor, 0));


            // Truncated to whole pixels. With no attribute the height is 0, so the indicators take
            // no space.
            tabIndicatorHeight = (int) typedArray.getDimension(
                    R.styleable.CustomTabLayout_tabIndicatorHeight, 0);
        } finally {
            // Recycling in finally returns the array even if a lookup throws. The array must not
            // be used afterwards.
            typedArray.recycle();
        }
    }

    private void initTabContainer() {
        setHorizontalScrollBarEnabled(false);
        // HorizontalScrollView can host only one direct child, so every tab goes into this one
        // LinearLayout, which is horizontal by default.
        tabContainer = new LinearLayout(getContext());
        addView(tabContainer);

        int colorPrimary = ThemeColors.resolveColor(getContext(), R.attr.colorPrimary, 0);
        setBackgroundColor(colorPrimary);
    }

    public void setTabs(final List<? extends RelativeLayout> tabs) {
        this.tabs = tabs;
        tabIndicators = new ArrayList<>();

        for (int i = 0; i < tabs.size(); i++) {
            // A single tab gets no text styling and no indicator, and tabIndicators stays empty.
            if (tabs.size() > 1) {
                setTextStyles(tabs.get(i), lastSelectedIndex == i);

                View tabIndicator = createTabIndicator(i);
                tabIndicators.add(tabIndicator);
                // The indicator becomes a child of the tab itself, and the ALIGN_PARENT_BOTTOM
                // rule pins it to the bottom, which relies on the tab being a RelativeLayout.
                tabs.get(i).addView(tabIndicator);
            }

            tabContainer.addView(tabs.get(i));
        }

        // Index 0 is already at scroll position 0. A later index, such as one restored from saved
        // state, is scrolled into the centre after layout.
        if (lastSelectedIndex > 0) {
            post(() -> scrollToSelectedTab(tabs));
        }
    }

    private View createTabIndicator(int index) {
        View tabIndicator = new View(getContext());
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, tabIndicatorHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        tabIndicator.setLayoutParams(params);
        // An indicator's selected flag records whether it is the one shown. updateSelection and
        // the animate methods read and toggle it.
        tabIndicator.setSelected(index == lastSelectedIndex);
        tabIndicator.setVisibility(index == lastSelectedIndex ? View.VISIBLE : View.INVISIBLE);
        tabIndicator.setBackgroundColor(tabIndicatorColor);

        return tabIndicator;
    }

    private boolean isAdjacent(int newIndex, int lastIndex) {
        // The check is symmetric, so argument order does not matter: 2 and 3 are adjacent either
        // way round, while 1 and 3 are not.
        return newIndex == lastIndex + 1 || newIndex == lastIndex  - 1;
    }

    private void updateSelection(int index) {
        // This also covers the single-tab case: tabIndicators is empty, so every index returns
        // here and lastSelectedIndex stays unchanged.
        if (tabIndicators.size() <= index) {
            return;
        }

        if (tabs.size() > 2) {
            scrollToTab(tabs.get(index));
        }

        // Reached only from selectTab, where index differs from lastSelectedIndex, so this styles
        // the old tab as unselected.
        setTextStyles(tabs.get(lastSelectedIndex), lastSelectedIndex == index);

        if (!tabIndicators.get(index).isSelected()) {
            setTextStyles(tabs.get(index), true);

            // The direction comes from the move. Going from tab 1 to tab 2 passes true to both the
            // show and the hide animation.
            animateIndicatorShow(tabIndicators.get(index), lastSelectedIndex < index);

            // A move to a neighbour animates the old indicator out, while a jump such as 0 to 3
            // hides it at once.
            if (isAdjacent(lastSelectedIndex, index)) {
                animateIndicatorHide(tabIndicators.get(lastSelectedIndex),
                        lastSelectedIndex < index);
            } else {
                tabIndicators.get(lastSelectedIndex).setSelected(false);
                tabIndicators.get(lastSelectedIndex).setVisibility(View.INVISIBLE);
            }
        }

        // Updated last because every step above reads the old index.
        lastSelectedIndex = index;
    }

    /**
     * Centres the tab in the visible width. A tab at left 300 with width 100, in a view 400 wide,
     * scrolls to 300 - 200 + 50 = 150. Tabs near the start give negative targets, which the scroll
     * view clamps to 0.
     */
    private void scrollToTab(RelativeLayout relativeLayout) {
        smoothScrollTo(
                relativeLayout.getLeft() - (getWidth() / 2) + relativeLayout.getWidth() / 2, 0);
    }

    /**
     * Walks the tab's view tree recursively and restyles each TextView at any depth. Other leaf
     * views are ignored.
     */
    private void setTextStyles(ViewGroup viewGroup, boolean select) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) viewGroup.getChildAt(i);
                if (select) {
                    // Passing the current typeface keeps its family and changes only its style.
                    textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                    textView.setTextColor(selectedTextColor);
                } else {
                    textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
                    textView.setTextColor(unselectedTextColor);
                }
            } else {
                if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                    setTextStyles((ViewGroup) viewGroup.getChildAt(i), select);
                }
            }
        }
    }

    private void animateIndicatorShow(View indicator, boolean startFromLeft) {
        Animation shown = AnimationUtils.loadAnimation(getContext(),
                startFromLeft ? R.anim.show_left_to_right : R.anim.right_to_left);

        // Visibility and the selected flag are both toggled from the current state. On the
        // unselected new indicator this shows and selects it before the animation starts.
        indicator.setVisibility(indicator.isSelected() ? View.INVISIBLE : View.VISIBLE);
        indicator.setSelected(!indicator.isSelected());
        indicator.startAnimation(shown);
    }

    private void animateIndicatorHide(View indicator, boolean startFromLeft) {
        Animation hidden = AnimationUtils.loadAnimation(getContext(),
                startFromLeft ? R.anim.hide_left_to_right : R.anim.hide_right_to_left);

        // Same toggle as in animateIndicatorShow. On the selected old indicator it hides and
        // deselects it before the hide animation runs.
        indicator.setVisibility(indicator.isSelected() ? View.INVISIBLE : View.VISIBLE);
        indicator.setSelected(!indicator.isSelected());
        indicator.startAnimation(hidden);
    }

    public int getLastSelectedIndex() {
        return lastSelectedIndex;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int tab);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        if (tabs == null) {
            // Guards the required order: setTabs must come first. Calling this again replaces the
            // listener on every tab.
            throw new IllegalStateException("no tabs found, have you called setTabs first?");
        }

        for (int i = 0; i < tabs.size(); i++) {
            RelativeLayout tab = tabs.get(i);
            // Each lambda captures its own copy of the index, not the loop variable.
            final int tabNumber = i;
            tab.setOnClickListener(
                    v -> onTabClick(this, tabNumber, onTabSelectedListener, v));
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.selectedIndex = lastSelectedIndex;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State not produced by onSaveInstanceState goes straight to the parent class.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Only the index is restored; no tab is restyled here. The value takes effect through
        // setTabs or the next updateSelection.
        lastSelectedIndex = ss.selectedIndex;
    }

    static class SavedState extends BaseSavedState {

        int selectedIndex;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Read after the parent's fields, in the same order writeToParcel writes them. The two
            // methods must stay in step.
            selectedIndex = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(selectedIndex);
        }

        /**
         * Android looks up this field by name to rebuild SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public CustomTabLayout.SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
