/*
 * Shows the week and month tournament standings in a list, with a two-tab bar to switch between
 * them. On view creation it refreshes both ratings through RandomRatingGenerator, then reads each
 * mode's users from the rating repository and shows the week list and its member count first. Each
 * tab's custom view shows a finish time computed from the user's stored tournament start. A tab
 * for a tournament the user hasn't joined is made untouchable, and the settings and back buttons
 * move through the fragment back stack.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.RatingUser;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.RatingRepository;
import com.rennenia.cryptofunapps.repositories.RatingRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.adapters.RatingViewAdapter;
import com.rennenia.cryptofunapps.utils.RandomRatingGenerator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TournamentRatingFragment extends Fragment {

    private RecyclerView recyclerView;
    private ImageButton settingsButton;
    private TabLayout tabLayout;
    private TextView membersCount;

    private List<RatingUser> ratingUsers;
    /**
     * Each list is read once per view creation and reused by the tab listener, so switching tabs
     * never queries the repository again.
     */
    private List<RatingUser> weekUsers;
    private List<RatingUser> monthUsers;
    /**
     * Set to true on view creation and updated on every tab selection to tell which list is
     * showing.
     */
    private boolean isWeek;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rating_tournament, container, false);

        isWeek = true;
        // Changes the default locale for the whole process; the SimpleDateFormat built below takes
        // that default because it is given no locale.
        Locale.setDefault(Locale.ENGLISH);

        final RatingRepository ratingRepository = new RatingRepositoryImpl(getContext());
        UserInfoRepository userInfoRepository = new UserInfoRepositoryImpl(getContext());

        Button backButton = view.findViewById(R.id.rating_tournament_back_but);
        settingsButton = view.findViewById(R.id.rating_tournament_settings_but);
        recyclerView = view.findViewById(R.id.rating_tournament_recycler_view);
        tabLayout = view.findViewById(R.id.rating_tournament_mode_tab);
        membersCount = view.findViewById(R.id.rating_tournament_members_content);

        weekUsers = ratingRepository.getAllByMode(getResources().getString(R.string.weekMode));
        RandomRatingGenerator randomRatingGenerator = new RandomRatingGenerator(getContext());
        randomRatingGenerator.refreshRating(getResources().getString(R.string.weekMode));
        randomRatingGenerator.refreshRating(getResources().getString(R.string.monthMode));
        final UserInfo userInfo = userInfoRepository.getUserInfo();
        // Both lists that are shown are read after the two refreshRating calls, so they hold the
        // refreshed ratings; the week list read earlier is replaced here.
        weekUsers = ratingRepository.getAllByMode(getResources().getString(R.string.weekMode));
        monthUsers = ratingRepository.getAllByMode(getResources().getString(R.string.monthMode));
        // The adapter gets the user's week place along with the list, because the view always
        // starts on the week tab.
        final RatingViewAdapter ratingViewAdapter = new RatingViewAdapter(getContext(), weekUsers, userInfo.getWeekPlace());
        membersCount.setText(String.valueOf(weekUsers.size()));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(ratingViewAdapter);

        // Settings replaces this fragment through replacingFragment, which adds the change to the
        // back stack so the back button can return here.
        settingsButton.setOnClickListener(v -> replacingFragment(new SettingsFragment()));

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd - HH:mm");
        // 604800000 ms is seven days, so the week finish is seven days after the stored week
        // start; the month finish below adds 2678400000 ms, thirty-one days.
        Date weekFinishDate = new Date(userInfo.getWeekTournamentStartTime() + 604800000);
        // The zone is fixed to GMT+03:00 before either date is formatted, so the shown time
        // doesn't depend on the device zone: an instant at 22:30 UTC prints as 01:30 of the
        // following day.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
        Date monthFinishDate = new Date(userInfo.getMonthTournamentStartTime() + 2678400000L);

        final String weekFinish = getContext().getResources().getString(R.string.finishTitle) +
                dateFormat.format(weekFinishDate);
        final String monthFinish = getContext().getResources().getString(R.string.finishTitle) +
                dateFormat.format(monthFinishDate);

        // Inflated against the container for layout parameters but not attached to it (false),
        // because each view is handed to a tab as its custom view.
        View weekContent = inflater.inflate(R.layout.tourn_week_tab_item, container, false);
        View monthContent = inflater.inflate(R.layout.tourn_month_tab_item, container, false);
        TextView weekFinishText = weekContent.findViewById(R.id.week_finish_time);
        TextView monthFinishText = monthContent.findViewById(R.id.month_finish_time);
        weekFinishText.setText(weekFinish);
        monthFinishText.setText(monthFinish);

        // Index 0 is the week tab and index 1 the month tab; the layout must define both or
        // getTabAt returns null.
        tabLayout.getTabAt(0).setCustomView(weekContent);
        tabLayout.getTabAt(1).setCustomView(monthContent);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are compared by identity with tab 0; each selection builds a fresh adapter
                // and layout manager from the lists read in onCreateView, with the matching place
                // and member count.
                isWeek = tabLayout.getTabAt(0) == tab;
                RatingViewAdapter adapter;
                if (isWeek) {
                    adapter = new RatingViewAdapter(getContext(), weekUsers, userInfo.getWeekPlace());
                    membersCount.setText(String.valueOf(weekUsers.size()));
                } else {
                    adapter = new RatingViewAdapter(getContext(), monthUsers, userInfo.getMonthPlace());
                    membersCount.setText(String.valueOf(monthUsers.size()));
                }
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                        RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // Both joined: nothing is blocked. One joined: the other tab's view gets a touch listener
        // that returns true for every event, so that tab never gets the click that would select
        // it. Neither joined: no branch runs and both tabs stay selectable.
        if (userInfo.isWeekJoined() && userInfo.isMonthJoined()) {
            tabLayout.setClickable(true);
        } else if (userInfo.isWeekJoined()) {
            tabLayout.setClickable(false);
            tabLayout.getTabAt(1).view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            tabLayout.getTabAt(1).view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // On finger release the blocked tab's selected state is cleared so it
                        // doesn't stay highlighted after the touch.
                        view.setSelected(false);
                    }
                    return true;
                }
            });
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else if (userInfo.isMonthJoined()) {
            tabLayout.setClickable(false);
            tabLayout.getTabAt(0).view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            tabLayout.getTabAt(0).view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.setSelected(false);
                    }
                    return true;
                }
            });
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            // A month-only user starts on the month tab; the listener added above is already in
            // place, so this selection swaps in the month list and count.
            tabLayout.selectTab(tabLayout.getTabAt(1));
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                // Pops only when an entry exists, so back with an empty back stack does nothing.
                if(fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                }
            }
        });
        return view;
    }

    /**
     * Replaces whatever is in R.id.frame_layout with the given fragment and records the step on
     * the back stack, which is what lets the back button's popBackStack return here.
     */
    private void replacingFragment(Fragment fragment) {
        FragmentActivity activity = getActivity();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_layout, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }
}
