/*
 * Lets a new user sign up with nickname, email and password through Firebase Authentication, then
 * credits the local profile and moves to the trading screen. The click handler checks the fields
 * in a fixed order and shows one toast for the first problem. After a successful sign-up, the
 * profile update and navigation run in the callback given to the ad manager's showInter. If
 * reaching the ad throws a NullPointerException, the profile is still credited once and navigation
 * is deferred to the next onAttach through navigateOnAttach. That deferred path repeats the same
 * navigation, preference update and bottom-navigation reveal.
 */
package com.rennenia.cryptofunapps.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.databinding.ActivityMainBinding;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;
import com.rennenia.cryptofunapps.utils.AdManager;
import com.rennenia.cryptofunapps.utils.CheckingFirstLaunch;

import java.util.Locale;

public class RegistrationFragment extends Fragment {

    /**
     * Replaced in onViewCreated by the stored profile, so the constructor's value only lasts until
     * the view exists.
     */
    private UserInfo userInfo;

    private EditText nameInput;

    private FirebaseAuth auth_register;
    private FirebaseDatabase database_register;
    private CheckingFirstLaunch firstLaunchChecker;
    private UserInfoRepository userInfoRepository;
    private ActivityMainBinding binding;

    /**
     * Set when the ad step throws; onAttach then performs the navigation the callback would have
     * done.
     */
    private boolean navigateOnAttach = false;

    /** Set once the sign-up credit and nickname have been stored. */
    private boolean profileUpdated = false;

    /**
     * Reassigned in onViewCreated from the private AppDataBase preferences.
     */
    private SharedPreferences prefs;

    /**
     * Stores the profile, binding and preferences; onViewCreated reloads all three from the
     * repository and the activity.
     */
    public RegistrationFragment(UserInfo userInfo, UserInfoRepository userInfoRepository,
                                ActivityMainBinding activityBinding, SharedPreferences prefs) {
        this.userInfo = userInfo;
        this.binding = activityBinding;
        this.prefs = prefs;
    }

    /**
     * Used when the fragment is recreated; every field it leaves empty is filled in onViewCreated.
     */
    public RegistrationFragment() {}

    @Override //ініціалізуємо фрагмент
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //жіттєвий цикл фрагмента
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs the deferred navigation only when the flag is set, which happens only after a
        // sign-up whose ad step threw; a plain attach does nothing here.
        if (navigateOnAttach) {
            try {
                TradingFragment tradingFragment = new TradingFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFirst", true);
                tradingFragment.setArguments(bundle);
                // getActivity() and the binding must be ready here; an exception inside the try
                // skips the rest of this block, the preference update included.
                ProfileFragment.replacingFragment(tradingFragment, getActivity().getSupportFragmentManager());

                // Setting isFirstRun to false records that the first run is over, in the same
                // preferences file the sign-up callback writes.
                prefs.edit().putBoolean("isFirstRun", false).apply();
                binding.bottomNavigationView.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Repository, profile, binding and preferences are refreshed here, so values given to the
        // constructor are replaced before any click can use them.
        this.userInfoRepository = new UserInfoRepositoryImpl(getContext());
        this.userInfo = userInfoRepository.getUserInfo();
        // Casts the host to MainActivity; any other host activity would throw ClassCastException.
        this.binding = ((MainActivity) getActivity()).getBinding();
        this.prefs = getActivity().getSharedPreferences("AppDataBase", Context.MODE_PRIVATE);

        nameInput = view.findViewById(R.id.registration_name_input);
        EditText emailInput = view.findViewById(R.id.registration_email_input);
        EditText passwordInput = view.findViewById(R.id.registration_password_input);
        EditText passwordInputRepeat = view.findViewById(R.id.registration_password_repeat_input);
        Button registrationBut = view.findViewById(R.id.registration_button);

        auth_register = FirebaseAuth.getInstance();
        userInfoRepository = new UserInfoRepositoryImpl(getContext());
        database_register = FirebaseDatabase.getInstance("https://app-database.example");
        firstLaunchChecker = new CheckingFirstLaunch(getActivity());

        registrationBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order email, nickname, password, repeat, match; only the first
                // failing check shows its toast, and then no sign-up request is sent.
                if (TextUtils.isEmpty(emailInput.getText().toString())) {
                    Toast.makeText(getContext(), getResources().
                            getString(R.string.registrationEmailRequire), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(nameInput.getText().toString())) {
                    Toast.makeText(getContext(), getResources().
                            getString(R.string.registrationNickNameRequire), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(passwordInput.getText().toString())) {
                    Toast.makeText(getContext(), getResources().
                            getString(R.string.registrationPasswordRequire), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(passwordInputRepeat.getText().toString())) {
                    Toast.makeText(getContext(), getResources().
                            getString(R.string.registrationPasswordTwiceRequire), Toast.LENGTH_SHORT).show();
                } else if (!passwordInput.getText().toString().equals(passwordInputRepeat.getText().toString())) {
                    Toast.makeText(getContext(), getResources().
                            getString(R.string.registrationMatchRequire), Toast.LENGTH_SHORT).show();
                } else {
                    // The Firebase call is asynchronous; the listeners below run later, when the
                    // fragment may no longer be attached.
                    auth_register.createUserWithEmailAndPassword(emailInput.getText().toString(),
                            passwordInput.getText().toString()).
                            addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                                @Override
                                public void onSuccess(AuthResult authResult) {
                                    try {
                                        // A NullPointerException here, when the activity reference
                                        // or its ad manager is missing, sends control to the catch
                                        // below instead of the callback.
                                        AdManager adManager = MainActivity.instance.get().getAdManager();
                                        adManager.showInter(() -> {
                                            // Inside the showInter callback the profile is marked
                                            // registered, renamed and credited 7000 on both
                                            // balances, so a total of 1000 becomes 8000. It is
                                            // then stored before navigating.
                                            userInfo.setRegistered(true);
                                            long balance = userInfo.getTotalBalance();
                                            long availBalance = userInfo.getAvailableBalance();

                                            userInfo.setNickname(nameInput.getText().toString());
                                            userInfo.setTotalBalance(balance + 7000);
                                            userInfo.setAvailableBalance(availBalance + 7000);
                                            userInfoRepository.updateUserInfo(userInfo);
                                            // Set right after storing, so if a
                                            // NullPointerException escapes from this callback the
                                            // catch below won't credit the 7000 a second time.
                                            profileUpdated = true;
                                            // Selects the trading tab in the bottom navigation
                                            // before the trading screen is swapped in with isFirst
                                            // set to true.
                                            binding.bottomNavigationView.setSelectedItemId(R.id.bottom_trading);

                                            TradingFragment tradingFragment = new TradingFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("isFirst", true);
                                            tradingFragment.setArguments(bundle);
                                            ProfileFragment.replacingFragment(tradingFragment, getActivity().getSupportFragmentManager());

                                            prefs.edit().putBoolean("isFirstRun", false).apply();
                                            binding.bottomNavigationView.setVisibility(View.VISIBLE);
                                        });
                                    } catch (NullPointerException e) {
                                        // Credits the profile only if the callback has not already
                                        // done so, then defers navigation to onAttach.
                                        if (!profileUpdated) {
                                            userInfo.setRegistered(true);
                                            userInfo.setNickname(nameInput.getText().toString());
                                            userInfo.setTotalBalance(userInfo.getTotalBalance() + 7000);
                                            userInfo.setAvailableBalance(userInfo.getAvailableBalance() + 7000);
                                            userInfoRepository.updateUserInfo(userInfo);
                                            profileUpdated = true;
                                        }
                                        navigateOnAttach = true;
                                    }
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    // getResources() throws IllegalStateException when the
                                    // fragment is detached, so in that case the toast is skipped
                                    // while the failure is still logged.
                                    try {
                                        Toast.makeText(getContext(), getResources().
                                                getString(R.string.registrationError), Toast.LENGTH_SHORT).show();
                                    } catch (IllegalStateException | NullPointerException exception) {}
                                    Log.e("FAIL", "Ошибка при регистрации пользователя: " + e.getMessage());
                                }
                            });
                }
            }
        });
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration, container, false);
        Locale.setDefault(Locale.ENGLISH);
        return view;
    }

}
