/*
 * Numeric spinner: a LinearLayout holding a minus button, a read-only number field and a plus
 * button, laid out left to right, or with plus on top in vertical orientation. A tap changes the
 * value by one within minValue..maxValue. A long press starts a chain of RepetetiveUpdater runs
 * that step every 50 ms until the finger lifts or the gesture is cancelled. increment, decrement
 * and setValue keep value and valueText in step.
 */
package com.ixrerex.droid.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class NumberPicker extends LinearLayout {
    Button decrementButton;
    Button incrementButton;
    public EditText valueText;
    /**
     * Starts at 0. The methods here keep it within bounds when they change it, but setMinValue and
     * setMaxValue do not clamp it again.
     */
    public Integer value;
    private int minValue = 0;
    /**
     * Inclusive bounds; the defaults allow 0 to 999.
     */
    private int maxValue = 999;
    private Handler handler = new Handler();
    /**
     * Set by a long press and cleared by that button's up or cancel event. RepetetiveUpdater keeps
     * stepping while either flag is true.
     */
    private boolean incrementing = false;
    private boolean decrementing = false;
    /**
     * With null drawables, createButton leaves the buttons with no background at all.
     */
    private Drawable decrementDrawable = null;
    private Drawable incrementDrawable = null;
    private String decrementLabel = "-";
    private String incrementLabel = "+";

    public NumberPicker(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Screen density, used to make the buttons 42 dp square; at density 2 that is 84×84
        // pixels.
        float d = getContext().getResources().getDisplayMetrics().density;

        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LayoutParams buttonParams = new LayoutParams((int) (42 * d), (int) (42 * d));
        setupDecrementButton(context);
        setupValueText(context);
        setupIncrementButton(context);

        // The orientation comes from the layout attributes read by the LinearLayout constructor.
        // Changing it later does not reorder the children.
        if (getOrientation() == LinearLayout.VERTICAL)
        {
            addView(incrementButton, buttonParams);
            addView(valueText, buttonParams);
            addView(decrementButton, buttonParams);
        }
        else
        {
            addView(decrementButton, buttonParams);
            addView(valueText, buttonParams);
            addView(incrementButton, buttonParams);
        }
    }

    private void setupIncrementButton(Context context)
    {
        incrementButton = createButton(context, incrementLabel, incrementDrawable);
        incrementButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                increment();
            }
        });

        incrementButton.setOnLongClickListener(new View.OnLongClickListener()
        {
            public boolean onLongClick(View v)
            {
                incrementing = true;
                // The first step runs on the next handler message, and each step then schedules
                // the next one.
                handler.post(new RepetetiveUpdater());
                return false;
            }
        });

        incrementButton.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                // Returns false so the button still handles the touch itself. This listener only
                // ends the repeat.
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && incrementing)
                {
                    incrementing = false;
                }
                return false;
            }
        });
    }

    private void setupValueText(Context context)
    {
        value = 0;
        valueText = new EditText(context);
        valueText.setTextSize(20);
        valueText.setGravity(Gravity.CENTER);
        valueText.setText(value.toString());
        valueText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Not focusable, so no keyboard appears. The number changes only through the buttons or
        // setValue.
        valueText.setFocusable(false);
    }

    /**
     * Protected so a subclass can build the buttons differently. The label and drawable come from
     * the fields, which still hold their defaults when the constructor calls this.
     */
    protected Button createButton(Context context, String label, Drawable drawable)
    {
        Button result = new Button(context);
        result.setTextSize(20);
        result.setText(label);
        result.setBackgroundDrawable(drawable);
        return result;
    }

    private void setupDecrementButton(Context context)
    {
        decrementButton = createButton(context, decrementLabel, decrementDrawable);
        decrementButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                decrement();
            }
        });

        decrementButton.setOnLongClickListener(new View.OnLongClickListener()
        {
            public boolean onLongClick(View v)
            {
                decrementing = true;
                handler.post(new RepetetiveUpdater());
                return false;
            }
        });

        decrementButton.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && decrementing)
                {
                    decrementing = false;
                }
                return false;
            }
        });
    }

    public void increment()
    {
        // Stops at maxValue, so a held button idles at the limit while the updater keeps running.
        if (value < maxValue)
        {
            value = value + 1;
            valueText.setText(value.toString());
        }
    }

    public void decrement()
    {
        if (value > minValue)
        {
            value = value - 1;
            valueText.setText(value.toString());
        }
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Clamps to the bounds first; with the defaults, 1200 becomes 999 and -5 becomes 0.
     */
    public void setValue(int value)
    {
        if (value > maxValue) value = maxValue;
        if (value < minValue) value = minValue;
        this.value = value;
        valueText.setText(this.value.toString());
    }

    public int getMinValue()
    {
        return minValue;
    }

    public void setMinValue(int minValue)
    {
        // Only stores the bound. The current value is not clamped until the next setValue.
        this.minValue = minValue;
    }

    public int getMaxValue()
    {
        return maxValue;
    }

    public void setMaxValue(int maxValue)
    {
        this.maxValue = maxValue;
    }

    /**
     * Makes one step per run, then posts a fresh updater 50 ms later, about 20 steps a second.
     * incrementing is checked before decrementing, and when neither flag is set the chain stops
     * without posting again.
     */
    class RepetetiveUpdater implements Runnable
    {
        public void run()
        {
            if (incrementing)
            {
                increment();
                handler.postDelayed(new RepetetiveUpdater(), 50);
            }
            else if (decrementing)
            {
                decrement();
                handler.postDelayed(new RepetetiveUpdater(), 50);
            }
        }
    }
}
