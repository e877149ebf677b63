/*
 * Report menu entry holding int description and image values plus the EFragment passed to
 * CustomerMenuItem. Entries are enabled unless the four-argument constructor is given false.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.EFragment;

public class ReportItemModel extends CustomerMenuItem {

    private int desc;
    private int image;

    /**
     * No setter exists, so the enabled state is fixed once the entry is constructed.
     */
    private boolean enable = true;

    public boolean isEnable() {
        return enable;
    }

    public ReportItemModel(int desc, int image, EFragment fragment) {
        super(fragment);
        this.desc = desc;
        this.image = image;
    }

    public ReportItemModel(int desc, int image, EFragment fragment, boolean enable) {
        super(fragment);
        this.desc = desc;
        this.image = image;
        this.enable = enable;
    }

    public int getDesc() {
        return desc;
    }

    public void setDesc(int desc) {
        this.desc = desc;
    }

    public int getImage() {
        return image;
    }

}
