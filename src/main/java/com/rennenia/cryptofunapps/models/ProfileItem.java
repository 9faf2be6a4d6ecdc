/*
 * Describes a profile item with a name, category, price, bought flag, image and active flag. It
 * also offers two static lookups that map either a drawable resource id or a localized border name
 * to a color resource id. The item's own fields are plain mutable values with getters and setters.
 */
package com.rennenia.cryptofunapps.models;

import android.content.Context;

import com.rennenia.cryptofunapps.R;

public class ProfileItem {
    private Integer id;
    private String name;
    private String category;
    private Long price;
    /**
     * is_bought and isActive are boxed Integers stored exactly as given, so they can be null.
     */
    private Integer is_bought;
    private String img;
    private Integer isActive;

    /**
     * Identical to the seven-argument constructor except that id is left null.
     */
    public ProfileItem(String name, String category, Long price, Integer is_bought, String img, Integer isActive) {
        this.name = name;
        this.category = category;
        this.price = price;
        this.is_bought = is_bought;
        this.img = img;
        this.isActive = isActive;
    }

    public ProfileItem(Integer id, String name, String category, Long price, Integer is_bought, String img, Integer isActive) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.price = price;
        this.is_bought = is_bought;
        this.img = img;
        this.isActive = isActive;
    }

    /**
     * Comparing the boxed argument with each drawable id unboxes it to int, so a null argument
     * throws NullPointerException. Nine drawables map to nine colors. Any other id returns 0, a
     * value no resource uses.
     */
    public static Integer getColorByImg(Integer image_id) {
        if (image_id == R.drawable.redname) {
            return R.color.red;
        } else if (image_id == R.drawable.bluename) {
            return R.color.blue;
        } else if (image_id == R.drawable.orangename) {
            return R.color.orange;
        } else if (image_id == R.drawable.yellowname) {
            return R.color.yellow;
        } else if (image_id == R.drawable.purplename) {
            return R.color.purple;
        } else if (image_id == R.drawable.pinkname) {
            return R.color.pink;
        } else if (image_id == R.drawable.phuxianame) {
            return R.color.fuchsia;
        } else if (image_id == R.drawable.greenname) {
            return R.color.green;
        } else if (image_id == R.drawable.lightbluename) {
            return R.color.light_blue;
        }
        return 0;
    }

    /**
     * borderName is matched exactly against each border string resolved for the context's current
     * locale, so it must be the text for that locale. Unknown names fall back to black rather than
     * 0, unlike getColorByImg. A null borderName throws NullPointerException on the first equals
     * call.
     */
    public static Integer getColorByName(String borderName, Context context) {
        if (borderName.equals(context.getResources().getString(R.string.redBorder))) {
            return R.color.red;
        } else if (borderName.equals(context.getResources().getString(R.string.greenBorder))) {
            return R.color.green;
        } else if (borderName.equals(context.getResources().getString(R.string.blueBorder))) {
            return R.color.blue;
        } else if (borderName.equals(context.getResources().getString(R.string.purpleBorder))) {
            return R.color.purple;
        } else if (borderName.equals(context.getResources().getString(R.string.phuxiyaBorder))) {
            return R.color.fuchsia;
        } else if (borderName.equals(context.getResources().getString(R.string.lightBlueBorder))) {
            return R.color.light_blue;
        } else if (borderName.equals(context.getResources().getString(R.string.orangeBorder))) {
            return R.color.orange;
        } else if (borderName.equals(context.getResources().getString(R.string.yellowBorder))) {
            return R.color.yellow;
        } else if (borderName.equals(context.getResources().getString(R.string.pinkBorder))) {
            return R.color.pink;
        } else return R.color.black;
    }


    @Override
    public String toString() {
        // id is left out, so items that differ only in id print the same.
        return "ProfileItem{" +
                "name='" + name + '\'' +
                ", category='" + category + '\'' +
                ", price=" + price +
                ", is_bought=" + is_bought +
                ", img=" + img +
                ", isActive=" + isActive +
                '}';
    }

    public String getCategory() {
        return category;
    }

    public Integer getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public Integer getIs_bought() {
        return is_bought;
    }

    public String getName() {
        return name;
    }

    public Long getPrice() {
        return price;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setIs_bought(Integer is_bought) {
        this.is_bought = is_bought;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Long price) {
        this.price = price;
    }
}
