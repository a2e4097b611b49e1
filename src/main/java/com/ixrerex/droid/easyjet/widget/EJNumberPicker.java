/*
 * Integer spinner built in code: an up and a down button stacked in a column, with the number text
 * added after them in the same FrameLayout so it is drawn over the buttons. A tap moves the value
 * by one within minValue..maxValue, which is 0..999 by default. Holding a button starts
 * RepetetiveUpdater on the handler, which steps every 50 ms while the matching auto flag is set.
 * Lifting or cancelling the touch clears the flag, and the next scheduled run stops the chain.
 */
package com.ixrerex.droid.easyjet.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;

public class EJNumberPicker extends FrameLayout {
	private static final int BUTTON_HEIGHT = 35;
	private static final int BUTTON_WIDTH = 88;
	private static final int TEXT_WIDTH = 60;
	private static final int TEXT_SIZE = 35;
	/**
	 * Value shown in numberTextView; every method that changes it also updates the text.
	 */
	private Integer value;
	private Button incrementButton;
	private Button decrementButton;
	private EJTextView numberTextView;
	private int minValue = 0;
	private int maxValue = 999;

	/**
	 * Created during construction, so it posts to the thread that built the view.
	 */
	final Handler repeatUpdateHandler = new Handler();
	/**
	 * Set by a long press and cleared on touch up or cancel; RepetetiveUpdater keeps stepping only
	 * while one of these flags is true.
	 */
	boolean autoIncrement = false;
	boolean autoDecrement = false;
	private static final long REPEAT_DELAY = 50L;

	public EJNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutParams(new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout patchHolder = new LinearLayout(context);
		patchHolder.setOrientation(LinearLayout.VERTICAL);
		patchHolder.setLayoutParams(new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT));

		initTextArea(context);
		initIncrementButton(context);
		initDecrementButton(context);

		patchHolder.addView(incrementButton);
		patchHolder.addView(decrementButton);
		this.addView(patchHolder);
		this.addView(numberTextView);

	}

	private void initIncrementButton(Context context) {
		incrementButton = new Button(context);
		incrementButton.setBackgroundResource(R.drawable.number_picker_up_button);
		incrementButton.setHeight(UIUtils.dipToPixels(BUTTON_HEIGHT));
		incrementButton.setWidth(UIUtils.dipToPixels(BUTTON_WIDTH));
		incrementButton.setMinimumHeight(0);
		incrementButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				increment();
			}
		});

		incrementButton.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				autoIncrement = true;
				repeatUpdateHandler.post(new RepetetiveUpdater());
				// Returning false leaves the long press unconsumed, so the button can still
				// deliver its click when released.
				return false;
			}
		});

		incrementButton.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// Only clears the flag. Returning false lets the button carry on with its own
				// press, click and long-click handling.
				if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && autoIncrement) {
					autoIncrement = false;
				}
				return false;
			}
		});
	}

	private void initTextArea(Context context) {
		value = 0;
		numberTextView = new EJTextView(context);
		numberTextView.setWidth(UIUtils.dipToPixels(TEXT_WIDTH));
		numberTextView.setBackgroundColor(Color.TRANSPARENT);
		numberTextView.setTextColor(context.getResources().getColor(R.color.EJDarkGrey));
		numberTextView.setTextSize(TEXT_SIZE);
		numberTextView.setGravity(Gravity.LEFT);
		numberTextView.setText(value.toString());
		// 22dp left and 15dp top padding offset the digits inside the frame.
		numberTextView.setPadding(UIUtils.dipToPixels(22), UIUtils.dipToPixels(15), 0, 0);
	}

	private void initDecrementButton(Context context) {
		decrementButton = new Button(context);
		decrementButton.setBackgroundResource(R.drawable.number_picker_down_button);
		decrementButton.setHeight(UIUtils.dipToPixels(BUTTON_HEIGHT));
		decrementButton.setWidth(UIUtils.dipToPixels(BUTTON_WIDTH));
		decrementButton.setMinimumHeight(UIUtils.dipToPixels(0));
		decrementButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				decrement();
			}
		});

		decrementButton.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				autoDecrement = true;
				repeatUpdateHandler.post(new RepetetiveUpdater());
				return false;
			}
		});

		decrementButton.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && autoDecrement) {
					autoDecrement = false;
				}
				return false;
			}
		});
	}

	final void increment() {
		// Stops at maxValue. A held button keeps rescheduling but changes nothing once the limit
		// is reached.
		if (value < maxValue) {
			value = value + 1;
			numberTextView.setText(value.toString());
		}
	}

	final void decrement() {
		if (value > minValue) {
			value = value - 1;
			numberTextView.setText(value.toString());
		}
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		if (value > maxValue) {
			value = maxValue;
		}
		// The max clamp runs first, so if minValue exceeds maxValue the minimum wins: with min 5
		// and max 3, setValue(4) becomes 3 and then 5. With the default bounds, 1200 gives 999 and
		// -3 gives 0.
		this.value = value < minValue ? minValue : value;
		numberTextView.setText(this.value.toString());
	}

	public int getMinValue() {
		return minValue;
	}

	public void setMinValue(int minValue) {
		// Neither bound setter re-clamps the current value; only later steps and setValue calls
		// apply the new bound.
		this.minValue = minValue;
	}

	public int getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	class RepetetiveUpdater implements Runnable {
		public void run() {
			// Increment wins if both flags are set. Each run posts a fresh updater 50 ms later,
			// and once the flag is cleared the chain ends.
			if (autoIncrement) {
				increment();
				repeatUpdateHandler.postDelayed(new RepetetiveUpdater(), REPEAT_DELAY);
			} else if (autoDecrement) {
				decrement();
				repeatUpdateHandler.postDelayed(new RepetetiveUpdater(), REPEAT_DELAY);
			}
		}
	}
}
