/*
 * Monday tab of the route, listing the customers in CONSTANT.SDEROUTES.mondayList.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.SdeRouteFragments;

import com.ixtenia.dijital.saha.dijitalsahayonetici.components.CONSTANT;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SdeRouteModel;

import java.util.List;

public class MondayFragment extends RouteDayFragment {

    public static MondayFragment getInstance() {
        return new MondayFragment();
    }

    @Override
    List<SdeRouteModel> getList() {
        // Returns the shared field itself, read each time the view is created.
        return CONSTANT.SDEROUTES.mondayList;
    }
}
