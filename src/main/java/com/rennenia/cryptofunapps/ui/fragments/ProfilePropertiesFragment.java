/*
 * Shows the player's bought property items in six horizontal lists, one per category: luxury,
 * estate, automobile, gem, jewel, and air and sea. Each list is loaded from PropertyRepository
 * using the category's localized string. An empty category hides its list and shows that
 * category's placeholder layout instead. The general shop button and each category's button all
 * call goToShop, which reuses ProfileFragment's static replacingFragment. The shop therefore
 * replaces the activity's frame_layout and is placed on the back stack. The lists are filled once
 * each time the view is created.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.PropertyItem;
import com.rennenia.cryptofunapps.repositories.PropertyRepository;
import com.rennenia.cryptofunapps.repositories.PropertyRepositoryImpl;
import com.rennenia.cryptofunapps.ui.adapters.PropertyProfileViewAdapter;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class ProfilePropertiesFragment extends Fragment {
    /**
     * Points to the fragment whose view was created last. It is weak, so get() returns null once
     * that fragment is collected.
     */
    public static WeakReference<ProfilePropertiesFragment> instance;
    private Button luxShopButton;
    private Button estateShopButton;
    private Button autoShopButton;
    private Button gemShopButton;
    private Button jewelShopButton;
    private Button airAndSeaShopButton;
    private Button shopOpenButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }
    @SuppressLint("WrongViewCast")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_properties, container, false);
        // Sets the default locale for the whole process, exactly as ProfileFragment does, not just
        // for this fragment.
        Locale.setDefault(Locale.ENGLISH);
        ProfilePropertiesFragment.instance = new WeakReference<>(this);

        RecyclerView luxRecyclerView = view.findViewById(R.id.profile_properties_luxury_recycler_view);
        RecyclerView estateRecyclerView = view.findViewById(R.id.profile_properties_estate_recycler_view);
        RecyclerView autoRecyclerView = view.findViewById(R.id.profile_properties_automobile_recycler_view);
        RecyclerView gemRecyclerView = view.findViewById(R.id.profile_properties_gem_recycler_view);
        RecyclerView jewelRecyclerView = view.findViewById(R.id.profile_properties_jewel_recycler_view);
        RecyclerView airAndSeaRecyclerView = view.findViewById(R.id.profile_properties_air_and_sea_recycler_view);
        shopOpenButton = view.findViewById(R.id.profile_properties_shop_but);

        ConstraintLayout luxEmptyLayout = view.findViewById(R.id.lux_empty_layout);
        ConstraintLayout estateEmptyLayout = view.findViewById(R.id.estate_empty_layout);
        ConstraintLayout autoEmptyLayout = view.findViewById(R.id.auto_empty_layout);
        ConstraintLayout gemEmptyLayout = view.findViewById(R.id.gem_empty_layout);
        ConstraintLayout jewelEmptyLayout = view.findViewById(R.id.jewel_empty_layout);
        ConstraintLayout airAndSeaEmptyLayout = view.findViewById(R.id.air_and_sea_empty_layout);


        luxShopButton = view.findViewById(R.id.profile_lux_shop_but);
        estateShopButton = view.findViewById(R.id.profile_estate_shop_but);
        autoShopButton = view.findViewById(R.id.profile_auto_shop_but);
        gemShopButton = view.findViewById(R.id.profile_gem_shop_but);
        jewelShopButton = view.findViewById(R.id.profile_jewel_shop_but);
        airAndSeaShopButton = view.findViewById(R.id.profile_air_and_sea_shop_but);

        // All seven buttons perform the same action. The per-category buttons pass no category, so
        // the shop opens the same way from each of them.
        shopOpenButton.setOnClickListener(it -> goToShop());
        luxShopButton.setOnClickListener(it -> goToShop());
        estateShopButton.setOnClickListener(it -> goToShop());
        autoShopButton.setOnClickListener(it -> goToShop());
        gemShopButton.setOnClickListener(it -> goToShop());
        jewelShopButton.setOnClickListener(it -> goToShop());
        airAndSeaShopButton.setOnClickListener(it -> goToShop());

        PropertyRepository propertyRepository = new PropertyRepositoryImpl(getContext());

        // Categories are keyed by localized string resources, so stored category values must equal
        // these resource texts exactly.
        List<PropertyItem> items = propertyRepository.getBoughtItemsByCategory(getResources().getString(R.string.luxuryCategory));
        if(items.size() == 0){
            // INVISIBLE keeps the list's space in the layout. The placeholder is only ever made
            // visible here, so in the non-empty case it keeps the visibility set by the layout
            // file.
            luxRecyclerView.setVisibility(View.INVISIBLE);
            luxEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            // Horizontal, non-reversed scrolling. setHasFixedSize tells RecyclerView that adapter
            // changes do not alter the list's own size.
            luxRecyclerView.setHasFixedSize(true);
            luxRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            luxRecyclerView.setAdapter(new PropertyProfileViewAdapter(items, getContext()));
        }

        // Same empty-or-fill pattern as the luxury list, applied to the estate category.
        items = propertyRepository.getBoughtItemsByCategory(getResources().getString(R.string.estateCategory));
        if(items.size() == 0){
            estateRecyclerView.setVisibility(View.INVISIBLE);
            estateEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            estateRecyclerView.setHasFixedSize(true);
            estateRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            estateRecyclerView.setAdapter(new PropertyProfileViewAdapter(items, getContext()));
        }

        // Same pattern for automobiles.
        items = propertyRepository.getBoughtItemsByCategory(getResources().getString(R.string.automobileCategory));
        if(items.size() == 0){
            autoRecyclerView.setVisibility(View.INVISIBLE);
            autoEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            autoRecyclerView.setHasFixedSize(true);
            autoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            autoRecyclerView.setAdapter(new PropertyProfileViewAdapter(items, getContext()));
        }

        // Same pattern for gems.
        items = propertyRepository.getBoughtItemsByCategory(getResources().getString(R.string.gemCategory));
        if(items.size() == 0){
            gemRecyclerView.setVisibility(View.INVISIBLE);
            gemEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            gemRecyclerView.setHasFixedSize(true);
            gemRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            gemRecyclerView.setAdapter(new PropertyProfileViewAdapter(items, getContext()));
        }

        // Same pattern for jewels.
        items = propertyRepository.getBoughtItemsByCategory(getResources().getString(R.string.jewelCategory));
        if(items.size() == 0){
            jewelRecyclerView.setVisibility(View.INVISIBLE);
            jewelEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            jewelRecyclerView.setHasFixedSize(true);
            jewelRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            jewelRecyclerView.setAdapter(new PropertyProfileViewAdapter(items, getContext()));
        }

        // Same pattern for air and sea items, the last of the six lists.
        items = propertyRepository.getBoughtItemsByCategory(getResources().getString(R.string.airAndSeaCategory));
        if(items.size() == 0){
            airAndSeaRecyclerView.setVisibility(View.INVISIBLE);
            airAndSeaEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            airAndSeaRecyclerView.setHasFixedSize(true);
            airAndSeaRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            airAndSeaRecyclerView.setAdapter(new PropertyProfileViewAdapter(items, getContext()));
        }

        return view;
    }
    /**
     * Needs the fragment to be attached, because the activity supplies the fragment manager. It
     * passes the same "lastFragment" = "profile" argument as ProfileFragment's shop button, so
     * ShopFragment sees both entry points alike.
     */
    public void goToShop(){
        ShopFragment shopFragment = new ShopFragment();
        Bundle args = new Bundle();
        args.putString("lastFragment", "profile");
        shopFragment.setArguments(args);
        ProfileFragment.replacingFragment(shopFragment, getActivity().getSupportFragmentManager());
    }
}
