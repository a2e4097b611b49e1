/*
 * Shows the simple partner widget, a LinearLayout whose content init inflates from a layout
 * resource.
 */
package garnofen.core.ui.views.partner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import garnofen.core.R;

/**
 * This view class defines how the simple partner widget looks like.
 */
public class CTSimpleWidget extends LinearLayout {

  public CTSimpleWidget(Context context) {
    super(context);
    init(context);
  }

  public CTSimpleWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public CTSimpleWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Called from every constructor before any subclass field initializer runs; subclasses override
   * it to inflate a different layout.
   */
  public void init(Context context) {
    inflate(context, R.layout.ct_partner_simple_widget, this);
  }
}
