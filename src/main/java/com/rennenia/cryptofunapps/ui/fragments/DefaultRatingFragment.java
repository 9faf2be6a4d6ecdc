/*
 * Shows the default-mode rating as two short lists and offers navigation to settings and
 * notifications. onCreateView first asks RandomRatingGenerator to refresh the default-mode rating,
 * then reads that mode's entries from RatingRepository. Entries 0 to 3 fill the first RecyclerView
 * and entries 4 to 7 fill the second, whose adapter also receives the user's stored default place.
 * The settings and notification buttons push a new fragment onto the back stack, and the back
 * button pops it.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.RatingUser;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.RatingRepository;
import com.rennenia.cryptofunapps.repositories.RatingRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.adapters.RatingViewAdapter;
import com.rennenia.cryptofunapps.utils.RandomRatingGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DefaultRatingFragment extends Fragment {

    public DefaultRatingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public@NonNull  Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rating_default, container, false);
        // Sets the default locale for the whole process, not only this screen.
        java.util.Locale.setDefault(java.util.Locale.ENGLISH);
        RatingRepository ratingRepository = new RatingRepositoryImpl(getContext());
        Button backButton = view.findViewById(R.id.rating_default_back_but);
        Button notificationButton = view.findViewById(R.id.rating_default_notification_but);
        Button settingsButton = view.findViewById(R.id.rating_default_settings_but);
        RecyclerView recyclerView = view.findViewById(R.id.rating_default_first_recycler_view);
        RecyclerView recyclerView2 = view.findViewById(R.id.rating_default_second_recycler_view);

        RandomRatingGenerator randomRatingGenerator = new RandomRatingGenerator(getContext());
        // The refresh runs before the read below, so the lists show the refreshed entries.
        randomRatingGenerator.refreshRating(getResources().getString(R.string.defaultMode));

        List<RatingUser> users = ratingRepository.getAllByMode(getResources().getString(R.string.defaultMode));
        List<RatingUser> users1 = new ArrayList<>();
        List<RatingUser> newUserList = new ArrayList<>();

        settingsButton.setOnClickListener((v)->{
            replacingFragment(new SettingsFragment());
        });

        // Requires at least eight entries for the mode; with fewer, users.get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            users1.add(users.get(i));
        }
        for (int i = 4; i < 8; i++) {
            newUserList.add(users.get(i));
        }

        // The third argument is 0 for this list and the user's default place for the second list.
        RatingViewAdapter adapter = new RatingViewAdapter(getContext(), users1, 0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());
        UserInfo userInfo = userInfoRepository.getUserInfo();
        // getDefaultPlace returns a Long, which is narrowed here with intValue.
        RatingViewAdapter adapter2 = new RatingViewAdapter(getContext(), newUserList, userInfo.getDefaultPlace().intValue());
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView2.setAdapter(adapter2);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops only when an entry exists; with an empty back stack the press does nothing.
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                }
            }
        });
        notificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               replacingFragment(new NotificationsFragment());
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Swaps the content of frame_layout and records the swap on the back stack, so popping it
     * returns to this screen.
     */
    private void replacingFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
