/*
 * Shows the auction rules as a dialog whose seven range rows are filled in code rather than in the
 * layout. onCreateView prepares a frameless, transparent, non-cancelable dialog and inflates the
 * binding. onViewCreated then builds one bet range per row from a table of range starts, and asks
 * RandomAuctionGenerator.getCurrentStep for the step at that range's lowest bet. It adds both
 * texts to the row through addCell. Since onCreateView has already set the default locale to
 * English, the number formatter groups thousands with commas. Because the dialog is not
 * cancelable, its close button is the way out.
 */
package com.rennenia.cryptofunapps.ui.popups;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rennenia.cryptofunapps.databinding.PopupAuctionRulesBinding;
import com.rennenia.cryptofunapps.utils.RandomAuctionGenerator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

/**
 * Auction rules (AuctionInfoFragment). The seven range rows show the bet ranges and their steps
 * as RandomAuctionGenerator.getCurrentStep gives them.
 */
public class AuctionRulesPopup extends DialogFragment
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

    /**
     * Assigned in onCreateView, which runs before onViewCreated and addCell read it.
     */
    private PopupAuctionRulesBinding binding;

    public AuctionRulesPopup() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        binding.auctionRulesClosePopup.setOnClickListener(v -> AuctionRulesPopup.this.dismiss());

        // Lowest bet of each range; a range ends one below the next one's start.
        long[] rangeStarts = {0L, 1001L, 5001L, 10001L, 100001L, 500001L, 1000001L};
        // The loop runs over rows.length and indexes rangeStarts with the same i, so both arrays
        // must keep the same length of seven.
        ConstraintLayout[] rows = {binding.range1, binding.range2, binding.range3, binding.range4,
                binding.range5, binding.range6, binding.range7};

        // The pattern prints whole numbers with a grouping separator every three digits and no
        // decimal part.
        DecimalFormat formatter = new DecimalFormat("#,###");
        // The symbols come from the default locale at this moment. That locale is English after
        // onCreateView, so 1000000 prints as 1,000,000.
        formatter.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.getDefault()));

        for (int i = 0; i < rows.length; i++) {
            // Rows 1 to 6 show start to next start minus one; for example, row 1 reads "$ 0 -
            // 1,000". Row 7 has no next start, so it shows its start minus one as a lower bound:
            // "> $ 1,000,000".
            String range = i + 1 < rangeStarts.length
                    ? "$ " + formatter.format(rangeStarts[i]) + " - " + formatter.format(rangeStarts[i + 1] - 1)
                    : "> $ " + formatter.format(rangeStarts[i] - 1);
            addCell(rows[i], range, true);
            // The step shown for a range is the one getCurrentStep returns for that range's lowest
            // bet.
            addCell(rows[i], "$ " + formatter.format(RandomAuctionGenerator.getCurrentStep(rangeStarts[i])), false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Window features must be requested before the content view is set, which is why this
        // comes before the binding is inflated. requireNonNull throws if the fragment has no
        // dialog.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        Locale.setDefault(Locale.ENGLISH);

        // A transparent window background leaves only the layout's own background visible around
        // the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        // Non-cancelable: the back key and taps outside do not close the dialog, so only dismiss()
        // from the close button does.
        getDialog().setCancelable(false);

        // Inflated without a parent; DialogFragment installs the returned root as the dialog's
        // content.
        binding = PopupAuctionRulesBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * The range rows hold no views of their own: each gets a range cell at its start and a step
     * cell at its end, centred vertically.
     */
    private void addCell(ConstraintLayout row, String text, boolean atStart) {
        TextView cell = new TextView(row.getContext());
        cell.setText(text);
        // Looks like the column headers above the rows.
        cell.setTextColor(binding.auctionRulesRange.getTextColors());
        // getTextSize returns pixels, so setting the size in COMPLEX_UNIT_PX copies it exactly
        // instead of scaling it a second time.
        cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.auctionRulesRange.getTextSize());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Only the horizontal side differs between the two cells. Pinning both top and bottom to
        // the parent centres the cell vertically in the row.
        if (atStart) params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        else params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        row.addView(cell, params);
    }
}
