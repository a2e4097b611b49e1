/*
 * Builds layout parameters fluently. The factories choose MATCH_PARENT or WRAP_CONTENT for each
 * dimension, and each builder method returns this so calls chain. Float margins pass through dp(),
 * which scales them by the system display density and rounds them; int margins are used unchanged.
 */
package com.ixrerex.droid.common.ui;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Layout parameters for views added in code. Int margins are pixels, float margins are dp.
 */
public final class LP {

    private LP() {
    }

    /**
     * Uses the system-wide display metrics. For example, at density 2.0, 8.5 dp gives 17 px; at
     * density 1.5, 10 dp gives 15 px.
     */
    private static int dp(float value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    public static class Linear extends LinearLayout.LayoutParams {
        public Linear(int width, int height) {
            super(width, height);
        }

        public Linear weight(float weight) {
            this.weight = weight;
            return this;
        }

        public Linear margins(int all) {
            setMargins(all, all, all, all);
            return this;
        }

        public Linear margins(int left, int top, int right, int bottom) {
            setMargins(left, top, right, bottom);
            return this;
        }

        /**
         * Overloads are chosen by argument type: margins(8f, 0f, 8f, 0f) converts from dp, while
         * margins(8, 0, 8, 0) selects the int overload above and stays in pixels.
         */
        public Linear margins(float left, float top, float right, float bottom) {
            setMargins(dp(left), dp(top), dp(right), dp(bottom));
            return this;
        }
    }

    public static class Relative extends RelativeLayout.LayoutParams {
        public Relative(int width, int height) {
            super(width, height);
        }

        /**
         * This form takes rules that need no anchor view; the two-argument form takes the id of
         * the view the rule refers to.
         */
        public Relative rule(int verb) {
            addRule(verb);
            return this;
        }

        public Relative rule(int verb, int anchor) {
            addRule(verb, anchor);
            return this;
        }

        /**
         * Relative has only a float margins overload, so int arguments passed to margins would
         * widen to float and be read as dp; pixels need this separately named method.
         */
        public Relative marginsPx(int left, int top, int right, int bottom) {
            setMargins(left, top, right, bottom);
            return this;
        }

        public Relative margins(float left, float top, float right, float bottom) {
            setMargins(dp(left), dp(top), dp(right), dp(bottom));
            return this;
        }
    }

    /** Fills the parent both ways. */
    public static Linear fill() {
        return new Linear(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Fills the parent's width, as high as the content. */
    public static Linear horizontal() {
        return new Linear(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** As large as the content. */
    public static Linear linear() {
        return new Linear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Fills the parent's width or height, or is as large as the content that way. */
    public static Linear linear(boolean fillWidth, boolean fillHeight) {
        return new Linear(fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Wraps content in both directions.
     */
    public static Relative relative() {
        return relative(false, false);
    }

    public static Relative relative(boolean fillWidth, boolean fillHeight) {
        return new Relative(fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
