/*
 * Friday tab of the route, listing the customers in CONSTANT.SDEROUTES.fridayList.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments;

import com.ixtenia.dijital.saha.dijitalsahayonetici.components.CONSTANT;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SdeRouteModel;

import java.util.List;

public class FridayFragment extends RouteDayFragment {

    public static FridayFragment getInstance() {
        return new FridayFragment();
    }

    @Override
    List<SdeRouteModel> getList() {
        // Returns the shared field itself, read each time the view is created.
        return CONSTANT.SDEROUTES.fridayList;
    }
}
