/*
 * Shows the best-price partner widget, inflating its own layout instead of the simple one, with
 * setters for the call-to-action click handler and the price.
 */
package garnofen.core.ui.views.partner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import garnofen.core.R;

/**
 * This view class defines how the partner best price widget looks like.
 * This class inherits from {@link CTSimpleWidget}.
 * */
public class CTBestPriceWidget extends CTSimpleWidget {

  /**
   * Assigned by init during the superclass constructor; giving it an initializer would reset it
   * after init runs.
   */
  View rootView;

  public CTBestPriceWidget(Context context) { super(context); }

  public CTBestPriceWidget(Context context, AttributeSet attrs) { super(context, attrs); }

  public CTBestPriceWidget(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

  @Override
  public void init(Context context) {
    // Does not call super.init, so the simple widget's layout is never inflated here.
    rootView = inflate(context, R.layout.ct_partner_bestprice_widget, this);
  }

  public void setOnCTAClickListener(OnClickListener onClickListener) {
    rootView.findViewById(R.id.bestPriceCTA).setOnClickListener(onClickListener);
  }

  public void setPrice(String price) {
    ((TextView) rootView.findViewById(R.id.bestPriceCTA)).setText(price);
  }
}
