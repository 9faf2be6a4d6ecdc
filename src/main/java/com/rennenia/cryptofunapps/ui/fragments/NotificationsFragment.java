/*
 * Lists every stored notification in a RecyclerView, in the reverse of the repository's order.
 * Half a second after the view is built, it marks each unread item as read, both in the list and
 * in storage, and redraws, so the first frame still shows the unread state. The settings button
 * opens SettingsFragment behind an interstitial, and the back button pops the back stack.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Notification;
import com.rennenia.cryptofunapps.repositories.NotificationRepository;
import com.rennenia.cryptofunapps.repositories.NotificationRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.ui.adapters.NotificationViewAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class NotificationsFragment extends Fragment {

    private NotificationRepository repository;
    private List<Notification> notifications;
    private NotificationViewAdapter adapter;

    public NotificationsFragment() { }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        // Sets English as the process default locale each time this view is built.
        Locale.setDefault(Locale.ENGLISH);

        RecyclerView rv = view.findViewById(R.id.notifications_recycler_view);

        repository = new NotificationRepositoryImpl(getContext());
        notifications = repository.getAll();
        // The list is reversed in place, and the adapter receives this same list object, which
        // updateNotifications later edits directly.
        Collections.reverse(notifications);
        adapter = new NotificationViewAdapter(notifications, this);
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Handler() binds to the calling thread's looper, here the main thread, so the update runs
        // on the UI thread about 500 ms later.
        new Handler().postDelayed(this::updateNotifications, 500);

        view.findViewById(R.id.notifications_settings_but).setOnClickListener(v -> MainActivity.instance.get().getAdManager().showInter(() -> { replacingFragment(new SettingsFragment()); }));

        view.findViewById(R.id.notifications_back_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                // Pops only when the back stack has entries, so at its root the button does
                // nothing.
                if (fragmentManager.getBackStackEntryCount() > 0) { fragmentManager.popBackStack(); }
            }
        });

        return view;
    }


    /**
     * Sets the read flag both on the in-memory object and in storage, then refreshes the whole
     * adapter, since any number of rows may have changed.
     */
    private void updateNotifications() {
        for (Notification not: notifications) {
            if (not.isRead() == false) {
                not.setRead(true);
                repository.makeRead(not.getId());
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Replaces the frame layout's contents and adds the transaction to the back stack, so back
     * returns to this list.
     */
    private void replacingFragment(Fragment nextFragment) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, nextFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

}
