package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Brochure (insert) as the server lists it: a file link, or page image links when pages is not
 * empty, plus a thumbnail URL and the days it stays valid. Serializable because it travels inside
 * a store's detail.
 */
public class InsertThumbnailModel implements Serializable {

    private String name;
    private String link;
    private String thumbnail;
    private int leftDay;
    /**
     * Starts empty, so an insert without pages reads as a single file.
     */
    private List<String> pages = new ArrayList<>();
    private boolean local;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getLeftDay() {
        return leftDay;
    }

    public void setLeftDay(int leftDay) {
        this.leftDay = leftDay;
    }

    public List<String> getPages() {
        return pages;
    }

    public void setPages(List<String> pages) {
        this.pages = pages;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
