/*
 * A LinearLayout that shows a rental supplier's logo and review scores. Every constructor calls
 * inject, which fills languages through the activity's component, inflates the supplier layout
 * into this view and caches its child views. start must run after construction and fills those
 * views from an AvailabilityItem. The logo is loaded on every start call, while the ratings,
 * review count and waiting time are set only when the item carries info.
 */
package garnofen.core.ui.modules.vehicle.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem;
import garnofen.core.ui.helpers.ImageWrapper;
import garnofen.core.ui.helpers.SupplierRatings;
import garnofen.core.ui.views.atomic.TextView;
import garnofen.core.utils.Languages;

import javax.inject.Inject;

public class VehicleSupplierView extends LinearLayout {

    /**
     * These references are set once in inject and read by start; they stay null until a
     * constructor has run.
     */
    ImageView supplierLogo;
    TextView supplierScoreName;
    TextView supplierScoreNumber;
    TextView supplierScoreReviews;
    TextView supplierPrice;
    TextView supplierCar;
    TextView supplierDesk;
    TextView supplierPickup;
    TextView supplierDropoff;
    TextView supplierWaiting;
    View rootView;

    @Inject
    Languages languages;

    /**
     * Every constructor injects and inflates. The context must be a GarnofenActivity, or the
     * cast in inject throws ClassCastException.
     */
    public VehicleSupplierView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject(context);
    }

    public VehicleSupplierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject(context);
    }

    public VehicleSupplierView(Context context) {
        super(context);
        inject(context);
    }

    /**
     * Injection runs before inflation, so languages is already set when start reads it. Because a
     * non-null root is passed, inflate attaches the layout under this view and returns that root,
     * so rootView is this view itself.
     */
    private void inject(Context context) {
        ((GarnofenActivity) context).getAppComponent().inject(this);

        rootView = inflate(context, R.layout.ct_details_supplier, this);

        // Each id must exist in ct_details_supplier, since start calls methods on these references
        // without null checks.
        supplierLogo = rootView.findViewById(R.id.supplier_logo);
        supplierScoreName = rootView.findViewById(R.id.supplier_score_name);
        supplierScoreNumber = rootView.findViewById(R.id.supplier_score_number);
        supplierScoreReviews = rootView.findViewById(R.id.supplier_score_reviews);
        supplierPrice = rootView.findViewById(R.id.supplier_price);
        supplierCar = rootView.findViewById(R.id.supplier_car);
        supplierDesk = rootView.findViewById(R.id.supplier_desk);
        supplierPickup = rootView.findViewById(R.id.supplier_pickup);
        supplierDropoff = rootView.findViewById(R.id.supplier_dropoff);
        supplierWaiting = rootView.findViewById(R.id.supplier_waiting);
    }

    public void start(GarnofenActivity context, AvailabilityItem car) {
        // The logo is loaded before, and regardless of, the info check below.
        ImageWrapper.INSTANCE.loadSupplierLogo(context, supplierLogo, car);

        // Without info, every score text keeps whatever the layout gives it.
        if (car.getInfo() != null) {
            SupplierRatings.INSTANCE.nameText(context, supplierScoreName, car.getInfo().overallReview);
            supplierScoreNumber.setText(car.getInfo().overallReview.toString());
            // Every "%@" in the localized ratings text is replaced by the review count, because
            // String.replace replaces all occurrences; with totalReviews 120, each "%@" becomes
            // "120".
            supplierScoreReviews.setText(languages.get(R.string.customer_ratings).replace("%@", car.getInfo().totalReviews.toString()));
            supplierPrice.setText(car.getInfo().priceReview.toString());
            supplierCar.setText(car.getInfo().carReview.toString());
            supplierDesk.setText(car.getInfo().deskReview.toString());
            supplierPickup.setText(car.getInfo().pickupReview.toString());
            supplierDropoff.setText(car.getInfo().dropoffReview.toString());
            // waitingTime is joined to the localized minutes label with one space, so a
            // waitingTime of 15 gives "15 " followed by that label.
            supplierWaiting.setText(car.getInfo().waitingTime + " "+ languages.get(R.string.mins_placeholder));
        }
    }
}
