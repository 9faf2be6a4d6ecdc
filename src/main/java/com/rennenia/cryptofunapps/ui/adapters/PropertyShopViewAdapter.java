/*
 * Shows a list of shop items, each with an image, a name and a buy button, and handles purchases
 * from that button. Binding picks a drawable by comparing the item's name and category with
 * localized string resources, then styles the button as either bought or priced. A click reads the
 * user's balances from the user repository. If enough money is available, it marks the item
 * bought, saves it through the property repository, deducts the price from both balances,
 * refreshes a balance label owned by the screen and saves the user info; otherwise it shows a
 * popup. A static helper maps the same border names to colours on a circular avatar.
 */
package com.rennenia.cryptofunapps.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.PropertyItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.PropertyRepository;
import com.rennenia.cryptofunapps.repositories.PropertyRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.popups.MoneyIsNotEnoughPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class PropertyShopViewAdapter extends RecyclerView.Adapter<PropertyShopViewAdapter.PropertyShopViewHolder>{

    /**
     * Used only to show the not-enough-money popup from a click.
     */
    private FragmentManager fragmentManager;
    /**
     * Supplies resources for every string, drawable and colour lookup, and the application context
     * for both repositories, so it must be non-null when the constructor runs.
     */
    private Activity activity;
    /**
     * Balance label that lives outside the list; each successful purchase overwrites its text with
     * the new total balance.
     */
    private TextView balance;
    private PropertyRepository propertyRepository;
    /**
     * Not set in the constructor: it stays null until the first bind, and the click listeners read
     * whatever instance this field holds at click time.
     */
    private UserInfoRepository userInfoRepository;
    /**
     * Held by reference; a purchase changes the item object in place, so later binds of that row
     * show it as bought without reloading the list.
     */
    private List<PropertyItem> propertyItems;

    public PropertyShopViewAdapter(List<PropertyItem> propertyItems, FragmentManager fragmentManager,
                                   Activity activity, TextView balance){
        this.propertyItems = propertyItems;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.propertyRepository = new PropertyRepositoryImpl(activity.getApplicationContext());
        this.balance = balance;
    }

    @NonNull
    @Override
    public PropertyShopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the row layout's params apply.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.shop_child, viewGroup, false);

        return new PropertyShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyShopViewHolder propertyShopViewHolder, int position) {
        // A fresh repository replaces the shared field on every bind, and all rows' listeners read
        // it through this adapter.
        userInfoRepository = new UserInfoRepositoryImpl(activity.getApplicationContext());

        // Returns 0 when no branch in the lookup matches the name.
        int ImageId = getImageByNameAndCategory(propertyItems.get(position).getName(), propertyItems.get(position).getCategory());
        propertyShopViewHolder.propertyImage.setImageResource(ImageId);

        propertyShopViewHolder.propertyTitle.setText(propertyItems.get(position).getName());


        // Setting a listener replaces the one left by the item this recycled holder showed before.
        propertyShopViewHolder.buyButton.setOnClickListener(v->{
            UserInfo info = userInfoRepository.getUserInfo();
            long totalBalance = info.getTotalBalance();
            long availableBalance = info.getAvailableBalance();
            // The position is read again at click time rather than captured from the bind, because
            // the row may have moved since it was bound.
            int adapterPosition = propertyShopViewHolder.getAdapterPosition();
            PropertyItem item = propertyItems.get(adapterPosition);

            // The comparison is strict: with an available balance of 500, a price of 500 goes to
            // the popup, while a balance of 501 buys and leaves 1.
            if (availableBalance > item.getPrice()){
                // The item is flagged and saved before the balances change.
                item.setIsBought(1);
                propertyRepository.updateProperty(item);
                // Both balances drop by the same price: total 10,000 and available 3,000 with a
                // price of 1,200 become 8,800 and 1,800.
                info.setTotalBalance(totalBalance - item.getPrice());
                info.setAvailableBalance(availableBalance - item.getPrice());
                // "#,###" groups thousands with the default locale's separator; in an English
                // locale 8800 becomes "8,800" and the label reads "$ 8,800". The label shows the
                // total balance, not the available one.
                DecimalFormat decimalFormat = new DecimalFormat("#,###");
                decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.getDefault()));
                String balanceInfo = "$" + " " + decimalFormat.format(info.getTotalBalance());
                balance.setText(balanceInfo);
                // The user info is saved only after the label has been updated.
                userInfoRepository.updateUserInfo(info);
                // Applies the same bought styling as the bind branch below, straight away, so the
                // button changes without waiting for a rebind.
                propertyShopViewHolder.buyButton.setBackground(activity.getResources().getDrawable(R.drawable.shop_bought_but_background));
                propertyShopViewHolder.buyButton.setText(activity.getApplicationContext().getResources().getString(R.string.shopBought));
                propertyShopViewHolder.buyButton.setAllCaps(false);
                propertyShopViewHolder.buyButton.setLetterSpacing(0);
                // Turning off clicks keeps a second tap from buying the same item again while this
                // row stays on screen.
                propertyShopViewHolder.buyButton.setClickable(false);
            }else {
                // The popup gets its text through its arguments under the key "description" and is
                // shown with the tag "notMoney".
                MoneyIsNotEnoughPopup popup = new MoneyIsNotEnoughPopup();
                Bundle bundle = new Bundle();
                bundle.putString("description", activity.getApplicationContext().getResources().getString(R.string.moneyIsNotEnoughShopDescription));
                popup.setArguments(bundle);
                popup.show(fragmentManager, "notMoney");
            }
        });


        // The bought flag is an int; only 1 counts as bought, and any other value shows the price.
        if (propertyItems.get(position).isBought() == 1){
            propertyShopViewHolder.buyButton.setBackground(activity.getResources().getDrawable(R.drawable.shop_bought_but_background));
            propertyShopViewHolder.buyButton.setText(activity.getApplicationContext().getResources().getString(R.string.shopBought));
            propertyShopViewHolder.buyButton.setAllCaps(false);
            propertyShopViewHolder.buyButton.setLetterSpacing(0);
            // This must run after setOnClickListener above, because Android's setOnClickListener
            // makes a view clickable again.
            propertyShopViewHolder.buyButton.setClickable(false);
        }else {
            // The price is shown raw, without grouping, so 1200 appears as "$1200", unlike the
            // formatted balance label.
            propertyShopViewHolder.buyButton.setText("$" + propertyItems.get(position).getPrice());
            // A recycled holder may still have bought styling from another item, so the looks
            // captured from the fresh layout are restored here.
            propertyShopViewHolder.buyButton.setBackground(propertyShopViewHolder.defaultBackground);
            // setAllCaps(false) in the bought branch replaces the transformation method; restoring
            // the saved one undoes that change.
            propertyShopViewHolder.buyButton.setTransformationMethod(propertyShopViewHolder.defaultTransformation);
            propertyShopViewHolder.buyButton.setLetterSpacing(propertyShopViewHolder.defaultLetterSpacing);

        }

    }

    @Override
    public int getItemCount() {
        return propertyItems.size();
    }

    /**
     * Caches the row's views and the button's original background, transformation method and
     * letter spacing. These are read once at construction, before any binding changes them, so the
     * priced state can be restored later.
     */
    public static class PropertyShopViewHolder extends RecyclerView.ViewHolder{

        TextView propertyTitle;
        Button buyButton;
        ImageView propertyImage;
        Drawable defaultBackground;
        TransformationMethod defaultTransformation;
        float defaultLetterSpacing;

        public PropertyShopViewHolder(@NonNull View itemView) {
            super(itemView);

            propertyTitle = itemView.findViewById(R.id.property_title);
            buyButton = itemView.findViewById(R.id.shop_buy_button);
            propertyImage = itemView.findViewById(R.id.property_photo);
            defaultBackground = buyButton.getBackground();
            defaultTransformation = buyButton.getTransformationMethod();
            defaultLetterSpacing = buyButton.getLetterSpacing();
        }
    }

    /**
     * Returns a drawable id by comparing the name with localized strings, so stored names must
     * match the current locale's resources. Checks run in order and the first match wins. In the
     * border category a border name maps to a border drawable; in any other category the same
     * border names map to different "name" drawables, after every property name has been tried.
     */
    public int getImageByNameAndCategory(String name, String category){
        if (category.equals(activity.getResources().getString(R.string.borderColor))){
            if (name.equals(activity.getResources().getString(R.string.redBorder))) return R.drawable.redborder;
            else if (name.equals(activity.getResources().getString(R.string.greenBorder))) return R.drawable.greenborder;
            else if (name.equals(activity.getResources().getString(R.string.blueBorder))) return R.drawable.blueborder;
            else if (name.equals(activity.getResources().getString(R.string.purpleBorder))) return R.drawable.purpleborder;
            else if (name.equals(activity.getResources().getString(R.string.phuxiyaBorder))) return R.drawable.phuxiaborder;
            else if (name.equals(activity.getResources().getString(R.string.lightBlueBorder))) return R.drawable.lightblueborder;
            else if (name.equals(activity.getResources().getString(R.string.orangeBorder))) return R.drawable.orangeborder;
            else if (name.equals(activity.getResources().getString(R.string.yellowBorder))) return R.drawable.yellowborder;
            else if (name.equals(activity.getResources().getString(R.string.pinkBorder))) return R.drawable.pinkborder;
        }else {
            // Property, border-name, avatar and emoji names are all looked up in this single
            // chain.
            if (name.equals(activity.getResources().getString(R.string.vodkinProperty))) return R.drawable.petrvodkin;
            else if (name.equals(activity.getResources().getString(R.string.faberjeProperty))) return R.drawable.faberje;
            else if (name.equals(activity.getResources().getString(R.string.faberjeProperty))) return R.drawable.faberje;
            else if (name.equals(activity.getResources().getString(R.string.idolProperty))) return R.drawable.idol;
            else if (name.equals(activity.getResources().getString(R.string.kartinaProperty))) return R.drawable.kartina;
            else if (name.equals(activity.getResources().getString(R.string.vasaProperty))) return R.drawable.vaza;
            else if (name.equals(activity.getResources().getString(R.string.maskaProperty))) return R.drawable.pharaohmask;
            else if (name.equals(activity.getResources().getString(R.string.statuyaProperty))) return R.drawable.afrodita;
            else if (name.equals(activity.getResources().getString(R.string.igluProperty))) return R.drawable.iglu;
            else if (name.equals(activity.getResources().getString(R.string.domikProperty))) return R.drawable.domik;
            else if (name.equals(activity.getResources().getString(R.string.loftProperty))) return R.drawable.loft;
            else if (name.equals(activity.getResources().getString(R.string.penthausProperty))) return R.drawable.penthaus;
            else if (name.equals(activity.getResources().getString(R.string.villaProperty))) return R.drawable.villa;
            else if (name.equals(activity.getResources().getString(R.string.jipProperty))) return R.drawable.jip;
            else if (name.equals(activity.getResources().getString(R.string.porshProperty))) return R.drawable.porsh;
            else if (name.equals(activity.getResources().getString(R.string.bentlyProperty))) return R.drawable.bently;
            else if (name.equals(activity.getResources().getString(R.string.gelikProperty))) return R.drawable.gelik;
            else if (name.equals(activity.getResources().getString(R.string.ferrariProperty))) return R.drawable.ferrari;
            else if (name.equals(activity.getResources().getString(R.string.sapfirProperty))) return R.drawable.sapfir;
            else if (name.equals(activity.getResources().getString(R.string.izumrudProperty))) return R.drawable.diamond;
            else if (name.equals(activity.getResources().getString(R.string.rubyProperty))) return R.drawable.ruby;
            else if (name.equals(activity.getResources().getString(R.string.almazProperty))) return R.drawable.almaz;
            else if (name.equals(activity.getResources().getString(R.string.goldProperty))) return R.drawable.gold;
            else if (name.equals(activity.getResources().getString(R.string.ringProperty))) return R.drawable.queenring;
            else if (name.equals(activity.getResources().getString(R.string.blackRingProperty))) return R.drawable.persten;
            else if (name.equals(activity.getResources().getString(R.string.goldPenguinProperty))) return R.drawable.goldpenguin;
            else if (name.equals(activity.getResources().getString(R.string.sapfirPenguinProperty))) return R.drawable.sapfirpenguin;
            else if (name.equals(activity.getResources().getString(R.string.diamondProperty))) return R.drawable.brilliant;
            else if (name.equals(activity.getResources().getString(R.string.airplaneProperty))) return R.drawable.airplane;
            else if (name.equals(activity.getResources().getString(R.string.helicopterProperty))) return R.drawable.helicopter;
            else if (name.equals(activity.getResources().getString(R.string.luxYachtProperty))) return R.drawable.luxyacht;
            else if (name.equals(activity.getResources().getString(R.string.sailYachtProperty))) return R.drawable.parusyacht;
            else if (name.equals(activity.getResources().getString(R.string.boatProperty))) return R.drawable.kater;
            else if (name.equals(activity.getResources().getString(R.string.redBorder))) return R.drawable.redname;
            else if (name.equals(activity.getResources().getString(R.string.greenBorder))) return R.drawable.greenname;
            else if (name.equals(activity.getResources().getString(R.string.blueBorder))) return R.drawable.bluename;
            else if (name.equals(activity.getResources().getString(R.string.purpleBorder))) return R.drawable.purplename;
            else if (name.equals(activity.getResources().getString(R.string.phuxiyaBorder))) return R.drawable.phuxianame;
            else if (name.equals(activity.getResources().getString(R.string.lightBlueBorder))) return R.drawable.lightbluename;
            else if (name.equals(activity.getResources().getString(R.string.orangeBorder))) return R.drawable.orangename;
            else if (name.equals(activity.getResources().getString(R.string.yellowBorder))) return R.drawable.yellowname;
            else if (name.equals(activity.getResources().getString(R.string.pinkBorder))) return R.drawable.pinkname;
            else if (name.equals(activity.getResources().getString(R.string.carefreeAvatar))) return R.drawable.carefree;
            else if (name.equals(activity.getResources().getString(R.string.charmAvatar))) return R.drawable.charmavatar;
            else if (name.equals(activity.getResources().getString(R.string.bonifaciyAvatar))) return R.drawable.bonifaciy;
            else if (name.equals(activity.getResources().getString(R.string.richAvatar))) return R.drawable.richavatar;
            else if (name.equals(activity.getResources().getString(R.string.acoolAvatar))) return R.drawable.acool;
            else if (name.equals(activity.getResources().getString(R.string.chillAvatar))) return R.drawable.chill;
            else if (name.equals(activity.getResources().getString(R.string.kingAvatar))) return R.drawable.kingavatar;
            else if (name.equals(activity.getResources().getString(R.string.beginnerAvatar))) return R.drawable.beginner;
            else if (name.equals(activity.getResources().getString(R.string.misterAvatar))) return R.drawable.misteravatar;
            else if (name.equals(activity.getResources().getString(R.string.goodAvatar))) return R.drawable.good;
            else if (name.equals(activity.getResources().getString(R.string.heartEmoji))) return R.drawable.heart;
            else if (name.equals(activity.getResources().getString(R.string.airKissEmoji))) return R.drawable.airkiss;
            else if (name.equals(activity.getResources().getString(R.string.tooHappyEmoji))) return R.drawable.toohappy;
            else if (name.equals(activity.getResources().getString(R.string.luvCryptoEmoji))) return R.drawable.luvcrypto;
            else if (name.equals(activity.getResources().getString(R.string.seeSuccessEmoji))) return R.drawable.seesuccess;
            else if (name.equals(activity.getResources().getString(R.string.huggingEmoji))) return R.drawable.huggingemoji;
            else if (name.equals(activity.getResources().getString(R.string.funnyEmoji))) return R.drawable.funnyemoji;
            else if (name.equals(activity.getResources().getString(R.string.overtookEmoji))) return R.drawable.overplay;
            else if (name.equals(activity.getResources().getString(R.string.thinkEmoji))) return R.drawable.thinkemoji;
            else if (name.equals(activity.getResources().getString(R.string.winEmoji))) return R.drawable.winemoji;
            else if (name.equals(activity.getResources().getString(R.string.shyEmoji))) return R.drawable.shyemoji;
        }
        // Reached for any name no branch matched, including an unknown name in the border
        // category.
        return 0;
    }

    /**
     * Static, so other screens can colour an avatar with any Context. Each border name maps to one
     * colour resource; a name with no match leaves the avatar's current border colour unchanged.
     */
    public static void setAvatarBorder(String borderName, CircleImageView avatar, Context context){
        if (borderName.equals(context.getResources().getString(R.string.redBorder))) avatar.setBorderColor(context.getResources().getColor(R.color.red));
        else if (borderName.equals(context.getResources().getString(R.string.greenBorder))) avatar.setBorderColor(context.getResources().getColor(R.color.green));
        else if (borderName.equals(context.getResources().getString(R.string.blueBorder))) avatar.setBorderColor(context.getResources().getColor(R.color.blue));
        else if (borderName.equals(context.getResources().getString(R.string.purpleBorder))) avatar.setBorderColor(context.getResources().getColor(R.color.purple));
        else if (borderName.equals(context.getResources().getString(R.string.phuxiyaBorder))) avatar.setBorderColor(context.getResources().getColor(R.color.fuchsia));
        else if (borderName.equals(context.getResources().getString(R.string.lightBlueBorder))) avatar.setBorderColor(context.getResources().getColor(R.color.light_blue));
        else if (borderName.equals(context.getResources().getString(R.string.orangeBorder))) avatar.setBorderColor(context.getResources().getColor(R.color.orange));
        else if (borderName.equals(context.getResources().getString(R.string.yellowBorder))) avatar.setBorderColor(context.getResources().getColor(R.color.yellow));
        else if (borderName.equals(context.getResources().getString(R.string.pinkBorder))) avatar.setBorderColor(context.getResources().getColor(R.color.pink));
    }


}
