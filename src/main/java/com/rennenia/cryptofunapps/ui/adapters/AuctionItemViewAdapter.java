/*
 * Fills a RecyclerView with auction bid rows, showing each AuctionUser's name, bet amount and bid
 * time. The current user's row gets a highlighted background and the avatar and name styling from
 * the stored profile items. Other users' avatar, border colour and name colour are looked up as
 * resources by the names the model carries. Times are formatted in a fixed GMT+03:00 zone.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.AuctionUser;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class AuctionItemViewAdapter extends RecyclerView.Adapter<AuctionItemViewAdapter.AuctionItemViewHolder> {

    private List<AuctionUser> users;
    private Context context;

    public AuctionItemViewAdapter(List<AuctionUser> users, Context context) {
        this.users = users;
        this.context = context;
    }

    @NonNull
    @Override
    public AuctionItemViewAdapter.AuctionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.auction_item, parent, false);

        return new AuctionItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AuctionItemViewHolder holder, int position) {
        // The profile items are loaded from the repository on every bind, not once per adapter.
        ProfileItemRepositoryImpl profileItemRepository = new ProfileItemRepositoryImpl(context);
        List<ProfileItem> profileItems = profileItemRepository.getAll();

        AuctionUser user = users.get(position);

        holder.nameView.setText(user.getName());
        holder.betView.setText(String.valueOf("$ " + user.getBet()));

        // For the current user, the background and styling come from the stored profile items
        // instead of the model's resource names.
        if (user.isOurUser()) {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.auction_users_background));
            RatingViewAdapter.applyNewSettings(holder.circleImageView, holder.nameView, context, profileItems);

        }else{
            // The background is cleared explicitly because a recycled holder may still carry the
            // highlighted background from the current user's row.
            holder.layout.setBackground(null);
            // getIdentifier finds a drawable by its name string; a name with no matching resource
            // yields 0.
            holder.circleImageView.setImageResource(context.getResources().getIdentifier(user.getAvatar(),
                    "drawable", context.getPackageName()));
            holder.circleImageView.setBorderColor(context.getResources().getColor(context.getResources().getIdentifier(user.getBorder(),
                    "color", context.getPackageName())));
            holder.nameView.setTextColor(context.getResources().getColor(context.getResources().getIdentifier(user.getNameColor(),
                    "color", context.getPackageName())) );

        }

        // A fixed GMT+03:00 zone is used regardless of the device zone; for example a timestamp of
        // 0 gives "01-01-1970" here and "03:00" below.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date dat = new Date(user.getTimestamp());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
        String dateTime = sdf.format(dat);
        holder.firstDate.setText(dateTime);

        sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
        holder.secondDate.setText(sdf.format(dat));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class AuctionItemViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout layout;
        TextView secondDate;
        TextView nameView;
        TextView firstDate;
        CircleImageView circleImageView;
        TextView betView;

        public AuctionItemViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.auction_item_layout);
            secondDate = itemView.findViewById(R.id.auction_item_date_second);
            nameView = itemView.findViewById(R.id.auction_item_name);
            firstDate = itemView.findViewById(R.id.auction_item_date_first);
            circleImageView = itemView.findViewById(R.id.auction_item_avatar);
            betView = itemView.findViewById(R.id.auction_item_bet_content);
        }
    }

    public List<AuctionUser> getUsers() {
        return users;
    }

    /**
     * Replacing the list does not notify the RecyclerView, so the caller must trigger a refresh.
     */
    public void setUsers(List<AuctionUser> users) {
        this.users = users;
    }
}
