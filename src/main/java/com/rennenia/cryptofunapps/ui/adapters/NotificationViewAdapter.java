/*
 * Shows notifications in a RecyclerView, with one R.layout.notification_item row each. The
 * inflater uses the context taken from the fragment at construction. The fragment must therefore
 * be attached by then, because Fragment.getContext() returns null otherwise. Binding sets the
 * title, chooses the background and indicator visibility from the read flag, and prints the
 * timestamp at a fixed GMT+03:00 offset.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Notification;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class NotificationViewAdapter extends RecyclerView.Adapter<NotificationViewAdapter.NotificationViewHolder>{
    private List<Notification> notifications;
    private Context context;

    /**
     * The context is captured once here and used for inflation and resources for the adapter's
     * whole life.
     */
    public NotificationViewAdapter(List<Notification> notifications, Fragment fragment) {
        context = fragment.getContext();
        this.notifications = notifications;
    }


    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.notification_item, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        Notification notification = notifications.get(position);
        holder.titleView.setText(notification.getTitle());

        // Both branches set the background and visibility explicitly, because a recycled holder
        // keeps whatever the previous notification left. Read rows get the read background with
        // the indicator shown; unread rows get the unread background with the indicator hidden.
        if (notification.isRead()) {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.notification_read));
            holder.indicator.setVisibility(View.VISIBLE);
        }
        else {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.notification_unread));
            holder.indicator.setVisibility(View.INVISIBLE);
        }
        // Epoch milliseconds at a fixed +3 hour offset: a timestamp of 0 shows as "01.01.1970,
        // 03:00", with a comma after the date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy, HH:mm");
        Date date = new Date(notification.getTimestamp());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));

        holder.dateView.setText(dateFormat.format(date));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, dateView;
        ImageView indicator;
        ConstraintLayout layout;
        /**
         * Views are looked up once per holder and reused across binds.
         */
        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.notification_layout);
            titleView = itemView.findViewById(R.id.notification_title);
            dateView = itemView.findViewById(R.id.notification_date);
            indicator = itemView.findViewById(R.id.notification_indicator);
        }
    }
}
