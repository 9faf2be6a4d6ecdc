/*
 * Shows property items as an image list, reusing the R.layout.profile_item row. Each bind only
 * sets the image, looked up by drawable name in this package. The adapter sets no click listeners,
 * and the row's other views keep their inflated state.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.PropertyItem;

import java.util.List;

public class PropertyProfileViewAdapter extends RecyclerView.Adapter<PropertyProfileViewAdapter.PropertyProfileViewHolder>{
    private List<PropertyItem> items;
    private Context context;

    public PropertyProfileViewAdapter(List<PropertyItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public PropertyProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.profile_item, parent, false);
        return new PropertyProfileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyProfileViewHolder holder, int position) {
        // getIdentifier returns 0 when the item's image name matches no drawable in this package.
        holder.propertyImage.setImageResource(
                context.getResources().getIdentifier(items.get(position).getImg(), "drawable", context.getPackageName()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PropertyProfileViewHolder extends RecyclerView.ViewHolder {
        ImageView propertyImage;
        public PropertyProfileViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only the photo view of the shared layout is looked up.
            propertyImage = itemView.findViewById(R.id.profile_item_photo);
        }
    }
}
