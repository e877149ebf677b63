/*
 * Holds the store list, keeps it sorted by distance from a given location and publishes a filtered
 * view through its CustomerMapRepository. reOrder sets each store's distance, sorts the list, then
 * calls applyFilter. applyFilter rebuilds filteredList from the price-group selection held in
 * SahaBuffer and passes it to the repository's setItems.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.repository;

import android.location.Location;

import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreGradeModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomerList extends ArrayList<BaseStoreModel> {
    /**
     * Owned by this list. Its LiveData value is the filteredList object itself, so observers see
     * that one list refilled on every applyFilter.
     */
    private CustomerMapRepository customerMapRepository;

    private List<BaseStoreModel> filteredList;

    public CustomerList(){
        customerMapRepository = new CustomerMapRepository();
        filteredList = new ArrayList<>();
    }

    public CustomerMapRepository getCustomerMapRepository() {
        return customerMapRepository;
    }

    /**
     * With no price group selected, every store passes. Otherwise a store passes when its price
     * group id equals a selected group that is checked. It also passes when that group is
     * unchecked but one of the group's checked grades has the store's grade id.
     */
    public void applyFilter() {
        filteredList.clear();
        List<PriceGroupModel> selectedPg= SahaBuffer.getInstance().getFilter().getSelectedPg();
        if (selectedPg.size()>0){
            for (BaseStoreModel storeModel : this) {
                for (PriceGroupModel priceGroupModel : selectedPg) {
                    if (priceGroupModel.getId().equals(storeModel.getPriceGroup())) {
                        if (priceGroupModel.isChecked()) {
                            filteredList.add(storeModel);
                        } else {
                            for (StoreGradeModel gradeModel : priceGroupModel.getItems()) {
                                if (gradeModel.getIsChecked() && gradeModel.getSgId().equals(storeModel.getStoreGrade())){
                                    filteredList.add(storeModel);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            filteredList.addAll(this);
        }
        customerMapRepository.setItems(filteredList);
    }

    public void reOrder(Location currentLocation){
        for (BaseStoreModel storeModel : this){
            // distanceTo gives metres, so dividing by 1000 yields kilometres, rounded half-up to
            // two places; 1234.5 m becomes 1.2345 and then 1.23.
            storeModel.setDistance(new BigDecimal(storeModel.getCoordinate().distanceTo(currentLocation)/1000F)
                    .setScale(2, RoundingMode.HALF_UP).doubleValue());
        }
        // Sorts by ascending distance, nearest store first; applyFilter runs afterwards so the
        // published list follows this order.
        Collections.sort(this, (first, second) -> Double.compare(first.getDistance(), second.getDistance()));
        applyFilter();
    }
}
