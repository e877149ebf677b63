/*
 * Keeps in-memory data shared across screens behind a singleton that is created on first use. It
 * holds the current filter, the definitions, several customer lists, the last customer location,
 * server parameters, icons, discount stores, duty lists and SdePlainModel items. Customer list
 * setters wrap the given stores in a new CustomerList and apply its filter at once, so readers
 * always get filtered results. Duty setters copy into fresh lists, while the SdePlainModel list
 * object is kept and refilled. getParameters iterates the stored list, so setParameters has to be
 * called first.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import android.location.Location;

import com.ixtenia.dijital.saha.dijitalsahayonetici.model.BaseStoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DefinitionModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DiscountStoreList;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.DutiesSentModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.FilterModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.MyDutyModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SdePlainModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.repository.CustomerList;
import com.ixtenia.dijital.saha.dijitalsahayonetici.repository.IconRepository;
import com.ixtenia.saha.dto.EParams;
import com.ixtenia.saha.dto.ParameterDTO;

import java.util.ArrayList;
import java.util.List;

public class SahaBuffer {

    private static SahaBuffer instance;

    private FilterModel filter;

    /**
     * Starts as an empty DefinitionModel, so getDefinition returns an object until setDefinition
     * is given null.
     */
    private DefinitionModel definition = new DefinitionModel();

    private CustomerList customerList;

    private Location customerLastLoc;

    private CustomerList locationChangedList;

    private CustomerList locationChangedListSub;

    private CustomerList customerListByDC;

    private CustomerList customerOneList;

    private List<ParameterDTO> parameters;

    private IconRepository icons;

    private List<DiscountStoreList> discountStoreList = new ArrayList<>();

    private ArrayList<MyDutyModel> dutyList = new ArrayList<>();

    private ArrayList<DutiesSentModel> dutySentList = new ArrayList<>();
    private List<SdePlainModel> sdePlainModelList = new ArrayList<>();

    public IconRepository getIcons() {
        return icons;
    }

    /**
     * Creates the buffer on the first call; later calls return that same object, and nothing here
     * resets it.
     */
    public static SahaBuffer getInstance() {
        if (instance == null)
            instance = new SahaBuffer();

        return instance;
    }

    public FilterModel getFilter() {
        return filter;
    }

    public void setFilter(FilterModel filter) {
        this.filter = filter;
    }

    public DefinitionModel getDefinition() {
        return definition;
    }

    public void setDefinition(DefinitionModel definition) {
        this.definition = definition;
    }

    public CustomerList getCustomerList() {
        return customerList;
    }

    /**
     * Replaces any earlier list with a new CustomerList holding the given stores and filters it
     * right away; the location-changed, by-DC and one-customer setters follow the same pattern.
     */
    public void setCustomerList(List<StoreModel> customerList) {
        this.customerList = new CustomerList();
        this.customerList.addAll(customerList);
        this.customerList.applyFilter();
    }

    public List<DiscountStoreList> getDiscountStoreList() {
        return discountStoreList;
    }

    public void setDiscountStoreList(List<DiscountStoreList> discountStoreList) {
        this.discountStoreList = discountStoreList;
    }

    public ArrayList<DutiesSentModel> getDutySentList() {
        return dutySentList;
    }

    /**
     * Copies into a new list, so later changes to the caller's list don't reach the buffer, and a
     * list taken earlier from getDutySentList keeps its old contents.
     */
    public void setDutySentList(ArrayList<DutiesSentModel> dutySentList) {
        this.dutySentList = new ArrayList<>();
        this.dutySentList.addAll(dutySentList);

    }

    public ArrayList<MyDutyModel> getDutyList() {
        return dutyList;
    }

    /**
     * Same copy rule as setDutySentList: a list returned earlier by getDutyList is not updated by
     * this call.
     */
    public void setDutyList(ArrayList<MyDutyModel> dutyList) {
        this.dutyList = new ArrayList<>();
        this.dutyList.addAll(dutyList);
    }

    public CustomerList getLocationChangedListSub() {
        return locationChangedListSub;
    }

    public void setLocationChangedListSub(List<BaseStoreModel> customerList) {
        this.locationChangedListSub = new CustomerList();
        this.locationChangedListSub.addAll(customerList);
        this.locationChangedListSub.applyFilter();
    }

    public CustomerList getLocationChangedList() {
        return locationChangedList;
    }

    public void setLocationChangedList(List<StoreModel> customerList) {
        this.locationChangedList = new CustomerList();
        this.locationChangedList.addAll(customerList);
        this.locationChangedList.applyFilter();
    }

    public CustomerList getCustomerListByDC() {
        return customerListByDC;
    }

    public void setCustomerListByDC(List<StoreModel> customerList) {
        this.customerListByDC = new CustomerList();
        this.customerListByDC.addAll(customerList);
        this.customerListByDC.applyFilter();
    }

    public CustomerList getCustomerOneList() {
        return customerOneList;
    }

    public void setCustomerOneList(List<BaseStoreModel> customerList) {
        this.customerOneList = new CustomerList();
        this.customerOneList.addAll(customerList);
        this.customerOneList.applyFilter();
    }

    public Location getCustomerLastLoc() {
        return customerLastLoc;
    }

    public void setCustomerLastLoc(Location customerLastLoc) {
        this.customerLastLoc = customerLastLoc;
    }

    public void setParameters(List<ParameterDTO> data) {
        this.parameters = data;
    }

    /**
     * Returns the value of the first parameter whose type matches, or an empty string when none
     * does; if two entries share a type, the earlier one wins.
     */
    public String getParameters(EParams type) {
        for (ParameterDTO p : parameters) {
            if (p.getType() == type)
                return p.getParamValue();
        }
        return "";
    }

    /**
     * Storing the repository immediately triggers its syncIcons.
     */
    public void setIcons(IconRepository data) {
        this.icons = data;
        icons.syncIcons();
    }

    public List<SdePlainModel> getSdeList() {
        return sdePlainModelList;
    }
    /**
     * Clears and refills the same list object, so a list already returned by getSdeList shows the
     * new items.
     */
    public void setSdeList(List<SdePlainModel> list){
        sdePlainModelList.clear();
        sdePlainModelList.addAll(list);
    }
}
