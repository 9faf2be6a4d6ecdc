package com.rennenia.cryptofunapps.models;

/**
 * One row of the properties table. isBought is an Integer flag (1 means bought), and img is the
 * drawable's entry name.
 */
public class PropertyItem {
    private Integer id;
    private String name;
    private String category;
    private Long price;
    private Integer isBought;
    private String img;

    /**
     * Leaves id null; the database assigns it on insert.
     */
    public PropertyItem(String name, String category, Long price, Integer isBought, String img) {
        this.name = name;
        this.category = category;
        this.price = price;
        this.isBought = isBought;
        this.img = img;
    }

    public PropertyItem(Integer id, String name, String category, Long price, Integer isBought, String img) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.price = price;
        this.isBought = isBought;
        this.img = img;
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

    public String getName() {
        return name;
    }

    public Long getPrice() {
        return price;
    }

    public Integer isBought() {
        return isBought;
    }

    public void setIsBought(Integer isBought) {
        this.isBought = isBought;
    }
}
