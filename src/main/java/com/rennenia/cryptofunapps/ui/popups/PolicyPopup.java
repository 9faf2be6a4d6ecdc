/*
 * Shows the policy text, an HTML string resource, in a WebView inside a borderless dialog that
 * closes through its close view.
 */
package com.rennenia.cryptofunapps.ui.popups;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.R;

import java.util.Locale;
import java.util.Objects;

public class PolicyPopup extends DialogFragment
{
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras()
    {
        return super.getDefaultViewModelCreationExtras();
    }

    public void onCancel(@NonNull DialogInterface dialog)
    {
        super.onCancel(dialog);
    }

    public void onDismiss(@NonNull DialogInterface dialog)
    {
        super.onDismiss(dialog);
    }

    public PolicyPopup() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        WebView webView = view.findViewById(R.id.policyView);

        // With a null base URL, relative links in the HTML resolve against about:blank, and the
        // string is passed as it is, without the encoding that loadData expects.
        webView.loadDataWithBaseURL(null, getResources().getString(R.string.policyHtml), "text/html", "UTF-8", null);

        View backButton = view.findViewById(R.id.policyPopupClose);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PolicyPopup.this.dismiss();
            }
        });

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Removing the title has to happen before the dialog's content is set, which is why it is
        // the first step in onCreateView.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Changes the process-wide default locale, not only this popup's.
        Locale.setDefault(Locale.ENGLISH);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        // Back key and outside taps no longer cancel the dialog, so the close view is the way to
        // leave it.
        getDialog().setCancelable(false);

        return inflater.inflate(R.layout.popup_policy, null);
    }
}
