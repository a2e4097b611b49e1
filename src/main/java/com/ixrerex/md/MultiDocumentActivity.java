/*
 * Runs the multi-document scan flow in a secure activity whose screens are fragments kept in its
 * own ordered list, with the last entry shown. Fragments navigate through startFragment and
 * closeFragment. Each may register one IMdActivityCallback that gets the first say on back and
 * home presses. Both navigation calls drop that callback, so a fragment shown afterwards must
 * register again. Cancelling on the last screen and other exits end in finishWithResult, which
 * sets the result, logs a lifecycle event, deletes stored scan data and finishes. The list and
 * credentials are carried across recreation through the saved instance state.
 */
package com.ixrerex.md;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ixrerex.analytics.DismissType;
import com.ixrerex.analytics.IxrerexAnalytics;
import com.ixrerex.analytics.MobileEvents;
import com.ixrerex.analytics.Screen;
import com.ixrerex.analytics.UserAction;
import com.ixrerex.commons.log.Log;
import com.ixrerex.core.util.Resource;
import com.ixrerex.md.data.state.MdState;
import com.ixrerex.md.error.MdErrorCase;
import com.ixrerex.md.factory.FragmentFactoryProvider;
import com.ixrerex.md.factory.MdFragmentFactory;
import com.ixrerex.md.models.MdScanPartModel;
import com.ixrerex.md.view.fragment.IMdActivityCallback;
import com.ixrerex.md.view.fragment.IMdFragmentCallback;
import com.ixrerex.md.view.fragment.MdScanFragment;
import com.ixrerex.persistence.DataAccess;
import com.ixrerex.sdk.models.CredentialsModel;

import java.io.File;
import java.util.ArrayList;

public class MultiDocumentActivity extends AppCompatActivity implements IMdFragmentCallback {
    public final static String EXTRA_CREDENTIALS = "com.ixrerex.md.MultiDocumentActivity.EXTRA_CREDENTIALS";

    /**
     * Held by startFragment, closeFragment and finishWithResult, so their changes to the list, the
     * callback and the result do not interleave.
     */
    private final Object lock = new Object();
    /**
     * The shown fragment is the last element; earlier ones stay detached in the fragment manager
     * until closeFragment reattaches them.
     */
    private ArrayList<Fragment> fragmentBackstack = null;
    private Toolbar toolbar;

    private IMdActivityCallback activityCallback = null;

    private CredentialsModel credentials = null;

    private BroadcastReceiver receiver;

    /**
     * The factory is installed at construction, so it is in place before onCreate starts the first
     * fragment.
     */
    public MultiDocumentActivity() {
        super();
        fragmentBackstack = new ArrayList<>();
        // set the fragment factory
        FragmentFactoryProvider.setFactory(new MdFragmentFactory());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the window do not close it, and FLAG_SECURE keeps the window out of
        // screenshots and non-secure displays.
        setFinishOnTouchOutside(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_mdx);



        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Credentials come from the launching intent; the saved state is read only when
        // getIntent() returns null.
        if (credentials == null) {
            if(getIntent() != null) {
                credentials = (CredentialsModel) getIntent().getSerializableExtra(EXTRA_CREDENTIALS);
            } else if (savedInstanceState != null) {
                credentials = (CredentialsModel) savedInstanceState.getSerializable(EXTRA_CREDENTIALS);
            }
        }
        // A fresh start shows MdScanFragment with no animation. On recreation no fragment is
        // started; the list is rebuilt in index order from the keys written by
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            startFragment(new MdScanFragment(), false, 0, 0);
        } else {
            int count = savedInstanceState.getInt("FragmentBackstackCount", 0);
            for (int i = 0; i < count; i++)
                fragmentBackstack.add(getFragmentManager().getFragment(
                        savedInstanceState, String.format("FragmentBackstack%d", i)));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().a(true);
            // The drawable id is resolved by name at runtime rather than through R.
            final int resId = Resource.getID(this, "abc_ic_clear_mtrl_alpha", "drawable");
            getSupportActionBar().a(resId);
            getSupportActionBar().e(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is registered on each resume and unregistered in onPause, so it receives
        // only while the activity is in the foreground.
        receiver = new AdminFeeFlexiMessage(this);
        registerReceiver(receiver, DisruptionInfoClickListener.intentFilter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check keeps a pause without a matching registration harmless, and clearing the
        // field prevents a second unregister.
        if(receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear the state
        MdState.clearState();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putSerializable(EXTRA_CREDENTIALS, credentials);
            // The count goes first, then each fragment under an index key. Two fragments give
            // count 2 and keys FragmentBackstack0 and FragmentBackstack1, read back in that order
            // by onCreate.
            outState.putInt("FragmentBackstackCount", fragmentBackstack.size());
            for (int i = 0; i < fragmentBackstack.size(); i++)
                getFragmentManager().putFragment(outState, String.format(
                        "FragmentBackstack%d", i), fragmentBackstack.get(i));
        }
    }

    @Override
    public void onBackPressed() {
        // A callback returning true consumes the press. With [scan, help], help is closed with
        // fade_out and scan reattached; with [scan] alone, the activity finishes with the
        // user-cancel result.
        if (!(activityCallback != null && activityCallback.onBackButtonPressed())) {
            if (fragmentBackstack.size() > 1) {
                closeFragment(0, R.animator.fade_out);
            } else {
                finishWithResult((new DisruptionInfoClickListener(MdErrorCase.CANCEL_TYPE_USER
                        .code(), 0, MdErrorCase.CANCEL_TYPE_USER.localizedMessage(this))));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (activityCallback == null || !activityCallback.onHomeButtonPressed()) {
                // The CLOSE event is logged only when no callback handled the press. True is
                // returned in either case, so the home item is not handled further.
                IxrerexAnalytics.add(MobileEvents.userAction(IxrerexAnalytics.getSessionId(), (Screen) null,
                        UserAction.CLOSE, (String) null));
                finishWithResult((new DisruptionInfoClickListener(MdErrorCase.CANCEL_TYPE_USER
                        .code(), 0, MdErrorCase.CANCEL_TYPE_USER.localizedMessage(this))));
            }

            return true;
        }

        return false;
    }

    /* (non-Javadoc)
     * @see com.ixrerex.md.view.fragment.IMdFragmentCallback#registerActivityCallback(com.ixrerex.md.view.fragment.IMdActivityCallback)
     */
    @Override
    public void registerActivityCallback(final IMdActivityCallback activityCallback) {
        // Only one callback is held; a later registration replaces the earlier one.
        this.activityCallback = activityCallback;
    }

    /* (non-Javadoc)
     * @see com.ixrerex.md.view.fragment.IMdFragmentCallback#getCredentials()
     */
    @Override
    public CredentialsModel getCredentials() {
        return credentials;
    }

    /* (non-Javadoc)
     * @see com.ixrerex.md.view.fragment.IMdFragmentCallback#startFragment(
     * android.app.Fragment, boolean, int, int)
     */
    @Override
    public void startFragment(final Fragment nextFragment, final boolean clearBackstack,
            final int animIn, final int animOut) {
        // Does nothing once finishing. Otherwise it clears the callback and, in one transaction,
        // removes or detaches the top fragment and adds nextFragment on top. clearBackstack drops
        // only the top entry: [A, B] with next C gives [A, C] with A still detached, while without
        // it the list becomes [A, B, C]. A null nextFragment only removes or detaches the top.
        synchronized (lock) {
            // check if we aren't already finishing the activity
            if (isFinishing())
                return;

            // no activity callback anymore
            activityCallback = null;

            // start new fragment
            final FragmentTransaction trx = getFragmentManager().beginTransaction();
            // animIn plays on the fragment entering and animOut on the one leaving; 0 means no
            // animation.
            trx.setCustomAnimations(animIn, animOut);

            // detach current fragment from view
            if (fragmentBackstack.size() > 0) {
                final Fragment current = fragmentBackstack.get(fragmentBackstack.size() - 1);
                if (clearBackstack) {
                    fragmentBackstack.remove(current);
                    trx.remove(current);
                } else {
                    trx.detach(current);
                }
            }

            // set new fragment
            if (nextFragment != null) {
                trx.add(R.id.fragment_container, nextFragment);
                fragmentBackstack.add(nextFragment);
            }

            try {
                // commitAllowingStateLoss lets the change go through even after the state has been
                // saved; an IllegalStateException is only logged.
                trx.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                Log.printStackTrace(e);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.ixrerex.md.view.fragment.IMdFragmentCallback#closeFragment(int, int)
     */
    @Override
    public void closeFragment(final int animIn, final int animOut) {
        // Clears the callback even when nothing is closed. Then it pops the top fragment and
        // reattaches the new top in one transaction; closing the last one leaves the list empty
        // with nothing attached.
        synchronized (lock) {
            // make sure we don't keep a callback to a destroyed view
            activityCallback = null;

            // check if we aren't already finishing the activity
            if (isFinishing() || fragmentBackstack.size() == 0)
                return;
            // get current fragment
            final Fragment current = fragmentBackstack.get(fragmentBackstack.size() - 1);

            final FragmentTransaction trx = getFragmentManager().beginTransaction();
            trx.setCustomAnimations(animIn, animOut);

            // remove current fragment
            trx.remove(current);
            fragmentBackstack.remove(current);

            // attach next fragment
            if (fragmentBackstack.size() > 0)
                trx.attach(fragmentBackstack.get(fragmentBackstack.size() - 1));

            try {
                trx.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                Log.printStackTrace(e);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.ixrerex.md.view.fragment.IMdFragmentCallback#animateActionbar(boolean)
     */
    @Override
	public void animateActionbar(boolean animToMask) {
    	// With animToMask true, the toolbar fades from half to full opacity; with false, from full
    	// to half, over 300 ms with ease-in-out.
    	AnimatorSet set = new AnimatorSet();

        float fromAlpha = animToMask ? .5f : 1f;
        float toAlpha = animToMask ? 1f : .5f;

        ObjectAnimator animator = ObjectAnimator.ofFloat(toolbar, "alpha", fromAlpha, toAlpha);
        animator.setDuration(300L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        set.play(animator);
        set.start();
	}

    /**
     * Sends a result and finishes this activity.
     * @param data Result
     */
    final void finishWithResult(final Intent data) {
        synchronized (lock) {
            data.setAction("");
            // The result code is taken from this extra and the extra is stripped before the intent
            // is returned. A missing extra gives 0, which is not RESULT_OK, so the event is logged
            // as CANCELLED.
            final int code = data.getIntExtra("com.ixrerex.mdx.RESULT", 0);
            data.removeExtra("com.ixrerex.mdx.RESULT");
            setResult(code, data);

            DismissType type = code == RESULT_OK ? DismissType.FINISHED :
                    DismissType.CANCELLED;
            // An analytics failure is swallowed so that cleanup and finish still run.
            try {
                IxrerexAnalytics.add(MobileEvents.sdkLifecycle(IxrerexAnalytics.getSessionId(), type));
            } catch (IllegalStateException e) {
                // ignore
            }

            // Stored scan parts and "tmpm_" files under files/ixrerex are deleted. listFiles returns
            // null when the directory is missing. A file that cannot be deleted now is marked for
            // deletion on exit.
            DataAccess.delete(this, MdScanPartModel.class);
            File dir = new File(getFilesDir(), "ixrerex");
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!file.isFile() || !file.getName().startsWith("tmpm_"))
                        continue;
                    if (!file.delete())
                        file.deleteOnExit();
                }
            }
            // Scan state is reset only after the stored data and files are deleted, just before
            // the activity finishes.
            MdState.reset();

            finish();
        }
    }
}
