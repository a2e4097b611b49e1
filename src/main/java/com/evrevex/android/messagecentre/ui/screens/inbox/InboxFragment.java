/*
 * Places the message centre inbox in a host activity. onCreate fills the view and presenter from
 * MessageCentre's injector and then starts the presenter. Both fields stay null until inject runs,
 * so injection must come first. onCreateView returns the root of the injected view, and resume and
 * destroy are passed on to the presenter.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evrevex.android.messagecentre.ui.MessageCentre;
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxPresenter;
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxView;

import javax.inject.Inject;

/**
 * The message centre's inbox screen, for the host app to place in one of its activities. Its view
 * and presenter come from MessageCentre's injector once the fragment is attached.
 */
public class InboxFragment extends Fragment {

    @Inject InboxView view;
    @Inject InboxPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageCentre.Companion.getInjector().inject(this);
        presenter.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = view.getView();
        // The root comes from the injected InboxView and may still be attached to an earlier
        // container. A ViewGroup throws when it is given a child that already has a parent, so the
        // root is detached first.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // In DefaultInboxPresenter this disposes every subscription and stops the message load.
        presenter.onDestroy();
    }
}
