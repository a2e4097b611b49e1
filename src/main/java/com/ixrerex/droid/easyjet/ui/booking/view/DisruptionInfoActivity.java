/*
 * Shows a disruption info screen, chosen by the page name in the launching intent. The names
 * "disrupt1" and "disrupt1.guest" are filled at once from string resources. Any other name is
 * fetched from the check-in repository and rendered when it arrives, and a failed fetch closes the
 * screen. Both paths inflate the same layout and rebind the view fields before writing to them.
 * The fetch subscription is disposed in onDestroy.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.model.EJContentPO;
import com.ixrerex.droid.easyjet.data.model.TextLine;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.widget.EJHeader;
import com.ixrerex.droid.easyjet.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/*
 *  Disruption generic info screen. The content of the screen is based on the
 *  page being requested.
 */
public class DisruptionInfoActivity extends BookingActivity {
    /**
     * Used only by the fallback branch of onCreate, to fetch content for a page name not handled
     * locally.
     */
    @Inject
    CheckInRepository checkInRepository;

    /**
     * Schedulers handed to RxUtil for the content request.
     */
    Rx2Schedulers schedulers = new DefaultRx2Schedulers();

    /**
     * Holds the content subscription so onDestroy can dispose it, which stops showContent or
     * onContentError from running after the activity is gone.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * This and the other view fields stay null until bindViews runs after a setContentView.
     */
    private EJHeader header;

    private TextView infoHeader;

    private TextView infoText;

    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loading screen stays up until showDisruptionPage or showContent replaces it with the
        // info layout.
        showLoadingScreen();

        // A missing extra gives null; the literal-first equals checks then fail, so null goes to
        // the repository request.
        String con = getIntent().getStringExtra("disruption_page_name");

        if ("disrupt1".equals(con)) {
            showDisruptionPage("disrupt1");
        } else if ("disrupt1.guest".equals(con)) {
            showDisruptionPage("disrupt1.guest");
        } else {
            // The result arrives later, so the loading screen shows until showContent or
            // onContentError runs.
            disposables.add(new RxUtil(schedulers)
                    .observe(checkInRepository.getEJContent(con))
                    .subscribe(
                            this::showContent,
                            this::onContentError
                    )
            );
        }
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Any fetch failure just closes the screen, with no message shown.
     */
    private void onContentError(Throwable throwable) throws Exception {
        finish();
    }

    private void onContentBackClicked(View view) {
        finish();
    }

    private void onDisruptionBackClicked(View view) {
        finish();
    }

    /**
     * The header caption fills both the title bar and the heading. Each TextLine is appended and
     * then followed by a newline, so lines "A" and "B" give "A\nB\n".
     */
    private void showContent(EJContentPO content) {
        setContentView(R.layout.generic_info_screen);
        bindViews();

        header.setTitle(content.getHeader().getCaption());
        infoHeader.setText(content.getHeader().getCaption());
        for (TextLine line : content.getContent()) {
            infoText.append(line.getText());
            infoText.append("\n");
        }
        submitButton.setText(R.string.common_back);
        submitButton.setOnClickListener(this::onContentBackClicked);
    }

    /**
     * Any name other than "disrupt1" takes the guest strings; onCreate calls this with only the
     * two local names.
     */
    private void showDisruptionPage(String pageName) {
        setContentView(R.layout.generic_info_screen);
        bindViews();

        final String title, header, text;
        if (pageName.equals("disrupt1")) {
            title = getString(R.string.sc_disrupt1_header);
            header = getString(R.string.sc_disrupt1_header);
            text = getString(R.string.sc_disrupt1_content);
        } else {
            title = getString(R.string.sc_disrupt1_guest_header);
            header = getString(R.string.sc_disrupt1_guest_header);
            text = getString(R.string.sc_disrupt1_guest_content);
        }
        this.header.setTitle(title);
        this.infoHeader.setText(header);
        this.infoText.setText(text);
        this.submitButton.setText(R.string.common_back);
        this.submitButton.setOnClickListener(this::onDisruptionBackClicked);
    }

    /**
     * Must follow each setContentView, because the ids are looked up in the current layout.
     */
    private void bindViews() {
        header = findViewById(R.id.ej_header);
        infoText = findViewById(R.id.generic_info_text);
        infoHeader = findViewById(R.id.generic_info_text_header);
        submitButton = findViewById(R.id.submitButton);
    }
}
