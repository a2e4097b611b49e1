package garnofen.core.ui.modules.payment.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Inject;

/**
 * Extended link movement method that detects taps on the linked texts in a TextView and opens the matching page.
 */

public class CustomLinkMovementMethod extends LinkMovementMethod{

    /**
     * Set by the app component when the constructor runs; the touch handling below relies on all
     * of these being present.
     */
    @Inject
    PaymentRouterInterface router;

    @Inject
    RentalCore core;

    @Inject
    Tagging tagging;

    @Inject
    Transport transport;

    @Inject
    Languages languages;



    /**
     * Injection happens here, so the fields are usable as soon as construction returns.
     */
    public CustomLinkMovementMethod(GarnofenActivity activity) {
        activity.getAppComponent().inject(this);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
    {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP)
        {
            // Tagged on every finger lift, including taps that hit none of the three labels.
            tagging.tagScreen("ins_tc3","click");


            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to text layout coordinates by removing padding and adding
            // scroll. A tap at x=50 with 16 px left padding and scrollX 0 maps to layout x 34.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // The first match wins: rental conditions, then terms, then privacy policy.
            if (processRentalCondition(buffer, off)) return true;
            if (processTermsAndConditions(buffer, off)) return true;
            if (extractTermsAndConditions(buffer, off)) return true;
        }
        // This runs when the action is not ACTION_UP or no label was hit, and the base class
        // handles the event.
        return super.onTouchEvent(widget, buffer, event);
    }

    //Evaluates if the index of the touch event falls within the privacy policy text in the complete string
    private boolean extractTermsAndConditions(Spannable buffer, int off) {
        String termsAndConditions = languages.get(R.string.Privacy_Policy);
        if (termsAndConditions != null) {
            int indexTerms = buffer.toString().indexOf(termsAndConditions);
            // indexOf finds only the first occurrence, and the end bound is inclusive: a label at
            // index 10 with length 5 matches offsets 10 to 15.
            if (indexTerms >= 0 && indexTerms <= off && off <= (indexTerms + termsAndConditions.length())) {
                router.openPrivacyPolicy(transport.getRentalItem().getInfo().pickupLocation);
                return true;

            }
        }

        return false;
    }

    //Evaluates if the index of the touch event falls within the terms and conditions text in the complete string
    private boolean processTermsAndConditions(Spannable buffer, int off) {
        String terms = languages.get(R.string.payment_text_2);

        if(terms != null) {
            int indexTC1 = buffer.toString().indexOf(terms);
            if (indexTC1 >= 0 && indexTC1 <= off && off <= (indexTC1 + terms.length())) {
                router.openTermsAndConditions(transport.getRentalItem().getInfo().pickupLocation);
                return true;
            }
        }
        return false;
    }

    //Evaluates if the index of the touch event falls within the rental conditions text in the complete string
    private boolean processRentalCondition(Spannable buffer, int off) {
        String rentalConditions = languages.get(R.string.payment_conditions_2);

        if(rentalConditions != null){
            int indexRC = buffer.toString().indexOf(rentalConditions);
            if (indexRC >= 0 && indexRC <= off && off <= (indexRC + rentalConditions.length())) {
                router.openConditions(transport.getRentalItem().getInfo().pickupLocation);
                return true;
            }
        }
        return false;
    }



}
