/*
 * Binds a list of history items to rows of R.layout.history_item in a RecyclerView.
 * onCreateViewHolder inflates a row, and the holder looks up its four views once. onBindViewHolder
 * fills those views from the item at the given position: it picks the arrow, sign and colour from
 * the win sum and prints the timestamp at a fixed GMT+03:00 offset. The list is held by reference,
 * so the caller must notify the adapter after changing it.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.HistoryItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class HistoryViewAdapter extends RecyclerView.Adapter<HistoryViewAdapter.HistoryItemViewHolder> {
    /**
     * Source of the colour resources read in onBindViewHolder.
     */
    private Activity activity;
    private Context context;
    private List<HistoryItem> historyItems;

    public HistoryViewAdapter(List<HistoryItem> historyItems, Activity activity) {
        this.activity = activity;
        this.historyItems = historyItems;
    }

    @NonNull
    @Override
    public HistoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.history_item, parent, false);
        return new HistoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryItemViewHolder holder, int position) {
        HistoryItem item = historyItems.get(position);
        holder.titleView.setText(item.getTitle());
        // Only a strictly positive sum counts as a win. Zero falls to the loss branch, so a sum of
        // 0 shows as a red "-$0".
        if (item.getWinSum() > 0) {
            holder.arrow.setImageResource(R.drawable.success_deal_arrow);
            String prefixWinSum = "+$" + Math.abs(item.getWinSum());
            holder.winSumView.setText(prefixWinSum);
            holder.winSumView.setTextColor(activity.getResources().getColor(R.color.green));
        }
        else {
            holder.arrow.setImageResource(R.drawable.failed_deal_arrow);
            // Math.abs keeps the sign in the prefix alone, so a sum of -250 prints as "-$250" and
            // not "-$-250".
            String prefixWinSum = "-$" + Math.abs(item.getWinSum());
            holder.winSumView.setText(prefixWinSum);
            holder.winSumView.setTextColor(activity.getResources().getColor(R.color.red));
        }
        // The timestamp is read as epoch milliseconds and printed at a fixed +3 hour offset,
        // whatever the device zone. For example, a timestamp of 0 prints as "01.01.1970 03:00".
        SimpleDateFormat dataFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        Date date = new Date(item.getTimestamp());
        dataFormat.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
        holder.dataView.setText(dataFormat.format(date));
    }

    @Override
    public int getItemCount() {
        return historyItems.size();
    }

    public static class HistoryItemViewHolder extends RecyclerView.ViewHolder {
        ImageView arrow;
        TextView titleView, winSumView, dataView;

        /**
         * Views are looked up once per holder and reused on every later bind.
         */
        public HistoryItemViewHolder(@NonNull View itemView) {
            super(itemView);
            arrow = itemView.findViewById(R.id.operation_success_indicator);
            titleView = itemView.findViewById(R.id.operation_title);
            winSumView = itemView.findViewById(R.id.operation_win_sum);
            dataView = itemView.findViewById(R.id.operation_time);
        }
    }
}
