/*
 * A LinearLayout composite that inflates a label, an editable value field, an optional image and
 * an error line, then configures them from XML attributes. Each constructor first calls inject,
 * which pulls Languages from the hosting activity's component and looks up the child views. Only
 * after that does setupAttributes run, because it needs both languages and those views. Label and
 * hint attributes are resource ids that are translated through languages.get rather than read as
 * text.
 */
package garnofen.core.ui.views.basic;

import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.views.atomic.EditText;
import garnofen.core.ui.views.atomic.TextView;
import garnofen.core.utils.Languages;

import javax.inject.Inject;

public class LabeledEditText extends LinearLayout {

  /**
   * Set by the component during inject and null until then, which is why setupAttributes must run
   * after inject.
   */
  @Inject
  Languages languages;
  private View rootView;
  private TextView label;
  private EditText value;
  private ImageView image;
  private TextView error;

  public LabeledEditText(Context context) {
    super(context);
    // The context must be a GarnofenActivity; inject() casts it and throws ClassCastException
    // otherwise. Without attributes the image stays visible and the label stays empty.
    inject(context);
  }

  public LabeledEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject(context);
    setupAttributes(attrs);
  }

  public LabeledEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject(context);
    setupAttributes(attrs);
  }

  public LabeledEditText(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject(context);
    setupAttributes(attrs);
  }

  // Common initialization code goes here
  private void inject(Context context) {
    ((GarnofenActivity) context).getAppComponent().inject(this);
    // Inflating with this as the root attaches the layout's views as children of this LinearLayout
    // and returns this view, so the findViewById lookups below search those children.
    rootView =
        inflate(context, R.layout.ct_labeled_edit_text, this);
    value = (garnofen.core.ui.views.atomic.EditText) rootView
        .findViewById(R.id.labeled_edit_text_view_value);
    label = (garnofen.core.ui.views.atomic.TextView) rootView
        .findViewById(R.id.labeledViewLabel);
    image = (ImageView) rootView.findViewById(R.id.labeled_edit_text_view_image);
    error = (TextView) rootView.findViewById(R.id.labeled_edit_text_error);
  }

  // Handle Attributes
  private void setupAttributes(AttributeSet attrs) {
    // The TypedArray must be recycled; the finally block below does this even if a lookup throws.
    TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.LabeledEditText, 0, 0);

    try {
      // A missing attribute yields 0 and leaves the label unchanged; otherwise the id itself is
      // handed to languages.get instead of being resolved by Android.
      int labelTextId = a.getResourceId(R.styleable.LabeledEditText_labelText, 0);
      if (labelTextId != 0) {
        label.setText(languages.get(labelTextId));
      }

      int hintTextId = a.getResourceId(R.styleable.LabeledEditText_hintText, 0);
      if (hintTextId != 0) {
        value.setHint(languages.get(hintTextId));
      }

      int hintTextColorId = a.getColor(R.styleable.LabeledEditText_hintTextColor, Color.BLACK);
      // Zero for either attribute means absent and keeps the field's defaults, whereas the hint
      // colour is always applied and defaults to black.
      int inputType = a.getInt(R.styleable.LabeledEditText_android_inputType, 0);
      int maxInput = a.getInt(R.styleable.LabeledEditText_android_maxLength, 0);
      value.setHintTextColor(hintTextColorId);
      if (inputType != 0) {
        value.setInputType(inputType);
      }
      if (maxInput != 0) {
        // setFilters replaces any filters already on the field. With maxLength 10, the field
        // refuses input beyond 10 characters.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxInput);
        value.setFilters(FilterArray);
      }

      // Here -1 marks an absent attribute. Without an image, the view is set to GONE, so a
      // listener from setOnImageClickListener has nothing visible to click.
      int imageId = a.getResourceId(R.styleable.LabeledEditText_srcCompat, -1);
      if (imageId != -1) {
        // Below Lollipop the drawable is loaded through AppCompatResources.getDrawable instead of setImageResource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          image.setImageResource(imageId);
        } else {
          image.setImageDrawable(
              AppCompatResources
                      .getDrawable(getContext(), imageId));
        }
      } else {
        image.setVisibility(View.GONE);
      }

      // getString returns null when the attribute is absent, and the value field's content
      // description is then set to null.
      String contentDescription = a.getString(R.styleable.LabeledEditText_valueContentDescription);
      value.setContentDescription(contentDescription);
    } finally {
      a.recycle();
    }
  }

  /**
   * Null is ignored and the current text stays, unlike setErrorText, where null hides the error.
   */
  public void setValueText(String newValue) {
    if (newValue != null) {
      value.setText(newValue);
    }
  }

  /**
   * Reads the field's live text, so it reflects user edits as well as setValueText.
   */
  public String getValueText() {
    return value.getText().toString();
  }

  /**
   * Null hides the error line with GONE so it takes no layout space. Any non-null string, even an
   * empty one, makes it visible.
   */
  public void setErrorText(String errorText) {
    if (errorText == null) {
      error.setVisibility(GONE);
    } else {
      error.setText(errorText);
      error.setVisibility(VISIBLE);
    }

  }

  public void setOnImageClickListener(OnClickListener listener) {
    image.setOnClickListener(listener);
  }

  public void setLabel(String labelText){
    label.setText(labelText);
  }

  /**
   * Adds rather than replaces, so calling this twice leaves both watchers attached.
   */
  public void setTextChangeListener(TextWatcher watcher){
    value.addTextChangedListener(watcher);
  }

  public void setContentDescription(String s) {
  }
}
