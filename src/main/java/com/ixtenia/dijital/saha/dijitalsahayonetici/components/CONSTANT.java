package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SdeRouteModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide values shared between screens.
 */
public class CONSTANT {

    public static class EXTRA {
        /**
         * Distance to the selected customer, as text.
         */
        public static String DISTANCE;
    }

    /**
     * Route of the SDE on screen: one list per weekday, the ST visit list and the favourite
     * customers.
     */
    public static class SDEROUTES {
        public static List<SdeRouteModel> mondayList = new ArrayList<>();
        public static List<SdeRouteModel> tuesdayList = new ArrayList<>();
        public static List<SdeRouteModel> wednesdayList = new ArrayList<>();
        public static List<SdeRouteModel> thursdayList = new ArrayList<>();
        public static List<SdeRouteModel> fridayList = new ArrayList<>();
        public static List<SdeRouteModel> saturdayList = new ArrayList<>();
        public static List<SdeRouteModel> sundayList = new ArrayList<>();
        public static List<SdeRouteModel> stList = new ArrayList<>();
        public static List<BaseStoreModel> favoriteCustomers = new ArrayList<>();
    }
}
