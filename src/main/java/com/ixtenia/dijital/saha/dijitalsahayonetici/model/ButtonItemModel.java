/*
 * A concrete CustomerMenuItem that only hands the fragment to open to its parent.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.EFragment;

public class ButtonItemModel extends CustomerMenuItem {

    public ButtonItemModel(EFragment loadingFragment) {
        super(loadingFragment);
    }

}
