/*
 * Holds lookup lists loaded for filter screens and derives filtered or trimmed views of them. Most
 * lists go out through plain getters unchanged. The parameterized getters rebuild light models
 * from relation rows and keep only rows whose ids appear in a passed filter string. The center
 * manager and sub channel getters keep a fixed set of ids and overwrite some descriptions on the
 * stored objects themselves. The three string-filtered getters iterate their source list without a
 * null check, so the matching setter must run first.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import java.util.ArrayList;
import java.util.List;

public class DefinitionModel {

    private List<DirectorshipModel> directorships;

    private List<PriceGroupDefinitionModel> priceGroups;

    private List<SpecialDirectorshipModel> specialDirectorships;

    private List<SpecialDirectorshipModel> centerCommercialDirectorship;

    private List<CenterManagerModel> centerManagers;

    private List<RegionModel> regions;

    private List<SubChannelModel> subChannels;

    private List<RegionByDirectorshipModel> regionByDirectorshipModels;

    private List<RelationalFiltersbwSaleReportModel> relationalFiltersbwSaleReportModels;

    private List<subDistPriceGroupsModel> subDistPriceGroupsModel;

    /**
     * Reassigned on every call to getRegionByDirectorshipModels, so it holds only the most recent
     * result; lists returned earlier are separate objects and keep their contents.
     */
    private List<RegionModel> newRegionList;

    /**
     * Turns each region-directorship row into a RegionModel carrying the row's region id,
     * description and selected flag. With a null argument every row is returned. Otherwise a row
     * is kept when directorShip contains its directorship id as a substring, so "D1,D2" keeps the
     * rows for D1 and for D2. A region linked to several matching directorships yields one entry
     * per matching row.
     */
    public List<RegionModel> getRegionByDirectorshipModels(String directorShip) {
        newRegionList = new ArrayList<>();
        for (RegionByDirectorshipModel item : regionByDirectorshipModels) {
            RegionModel regionModel = new RegionModel();
            regionModel.setDescription(item.getRegionDescription());
            regionModel.setId(item.getRegionId());
            regionModel.setSelected(item.getSelected());
            if (directorShip != null) {
                if (directorShip.contains(item.getDirectorshipId())) newRegionList.add(regionModel);
            } else {
                newRegionList.add(regionModel);
            }
        }

        return newRegionList;
    }

    /**
     * Returns the unconverted relation rows, unlike the filtering getter with the similar name.
     */
    public List<RegionByDirectorshipModel> getRegionByDirectorshipModelsOriginal() {
        return regionByDirectorshipModels;
    }

    public void setRegionByDirectorshipModels(List<RegionByDirectorshipModel> regionByDirectorshipModels) {
        this.regionByDirectorshipModels = regionByDirectorshipModels;
    }

    public List<RegionModel> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionModel> regions) {
        this.regions = regions;
    }

    /**
     * Builds SalesManagerModel entries from relation rows and filters by whichever of directorShip
     * and region is non-null, each as a substring test against the row's id. When both are given,
     * a row must match both. When both are null, every row is kept. For example, region "R1" with
     * a null directorShip keeps all rows whose region id is R1, whatever their directorship.
     */
    public List<SalesManagerModel> getRelationalFiltersbwSaleReportModels(String directorShip, String region) {
        List<SalesManagerModel> salesManagerModels = new ArrayList<>();
        for (RelationalFiltersbwSaleReportModel item : relationalFiltersbwSaleReportModels) {
            SalesManagerModel salesManagerModel = new SalesManagerModel();
            salesManagerModel.setDescription(item.getSalesManagerDescription());
            salesManagerModel.setId(item.getSalesManagerId());
            salesManagerModel.setSelected(item.getSelected());
            if (directorShip != null && region == null) {
                if (directorShip.contains(item.getDirectorshipId())) salesManagerModels.add(salesManagerModel);
            } else if(directorShip == null && region != null) {
                if (region.contains(item.getRegionId())) salesManagerModels.add(salesManagerModel);
            } else if (directorShip != null && region != null) {
                if (region.contains(item.getRegionId()) && directorShip.contains(item.getDirectorshipId()))
                    salesManagerModels.add(salesManagerModel);
            } else {
                salesManagerModels.add(salesManagerModel);
            }
       }
        return salesManagerModels;
    }

    public List<RelationalFiltersbwSaleReportModel> getRelationalFiltersbwSaleReportModelsOriginal() {
        return relationalFiltersbwSaleReportModels;
    }

    public void setRelationalFiltersbwSaleReportModels(List<RelationalFiltersbwSaleReportModel> relationalFiltersbwSaleReportModels) {
        this.relationalFiltersbwSaleReportModels = relationalFiltersbwSaleReportModels;
    }

    /**
     * Same pattern for price groups: each sub-distribution row becomes a
     * PriceGroupDefinitionModel. A row is kept when dagitimKanali contains its sub channel, and
     * always kept when dagitimKanali is null. The local list shadows the priceGroups field, which
     * this method leaves untouched.
     */
    public List<PriceGroupDefinitionModel> getSubDistPriceGroupsModel(String dagitimKanali) {
        List<PriceGroupDefinitionModel> priceGroups = new ArrayList<>();
        for (subDistPriceGroupsModel item : subDistPriceGroupsModel) {
            PriceGroupDefinitionModel priceGroupModel = new PriceGroupDefinitionModel();
            priceGroupModel.setDescription(item.getPriceGroupDescription());
            priceGroupModel.setId(item.getPriceGroup());
            priceGroupModel.setSelected(item.getSelected());
            if (dagitimKanali != null) {
                if (dagitimKanali.contains(item.getSubDistChannel()))
                    priceGroups.add(priceGroupModel);
            } else {
                priceGroups.add(priceGroupModel);
            }
        }
        return priceGroups;
    }

    public List<subDistPriceGroupsModel> getSubDistPriceGroupsModelOriginal() {
        return subDistPriceGroupsModel;
    }

    public void setSubDistPriceGroupsModel(List<subDistPriceGroupsModel> subDistPriceGroupsModel) {
        this.subDistPriceGroupsModel = subDistPriceGroupsModel;
    }

    public List<PriceGroupDefinitionModel> getPriceGroups() {
        return priceGroups;
    }

    public void setPriceGroups(List<PriceGroupDefinitionModel> priceGroups) {
        this.priceGroups = priceGroups;
    }

    public List<SpecialDirectorshipModel> getSpecialDirectorships() {
        return specialDirectorships;
    }

    public void setSpecialDirectorships(List<SpecialDirectorshipModel> specialDirectorships) {
        this.specialDirectorships = specialDirectorships;
    }

    public List<SpecialDirectorshipModel> getCenterCommercialDirectorship() {
        return centerCommercialDirectorship;
    }

    public void setCenterCommercialDirectorship(List<SpecialDirectorshipModel> centerCommercialDirectorship) {
        this.centerCommercialDirectorship = centerCommercialDirectorship;
    }

    /**
     * Returns null when no list was set. Otherwise it returns only the entries with ids M1, M2 and
     * M3, in source order, with their descriptions replaced. The replacement writes into the
     * stored objects, so later reads of those same objects see the new text. Every entry needs a
     * non-null id, since equals is called on it.
     */
    public List<CenterManagerModel> getCenterManagers() {
        List<CenterManagerModel> centerManagerModels = new ArrayList<>();
        if (this.centerManagers == null) {
            return null;
        }
        for (CenterManagerModel model : this.centerManagers) {
            if (model.getId().equals("M1")
                    || model.getId().equals("M2") || model.getId().equals("M3") ) {
                if (model.getId().equals("M1"))
                    model.setDescription("Ulusal K/A Müdürlük 1");
                if (model.getId().equals("M2"))
                    model.setDescription("Ulusal K/A Müdürlük 2");
                if (model.getId().equals("M3"))
                    model.setDescription("Ulusal EDT Müdürlük");
                centerManagerModels.add(model);
            }
        }
        return centerManagerModels;
    }

    /**
     * Same as getCenterManagers, but keeps only M1 and M2 and leaves M3 out.
     */
    public List<CenterManagerModel> getCenterManagersUka() {
        List<CenterManagerModel> centerManagerModels = new ArrayList<>();
        if (this.centerManagers == null) {
            return null;
        }
        for (CenterManagerModel model : this.centerManagers) {
            if (model.getId().equals("M1")
                    || model.getId().equals("M2")) {
                if (model.getId().equals("M1"))
                    model.setDescription("Ulusal K/A Müdürlük 1");
                if (model.getId().equals("M2"))
                    model.setDescription("Ulusal K/A Müdürlük 2");
                centerManagerModels.add(model);
            }
        }
        return centerManagerModels;
    }

    public void setCenterManagers(List<CenterManagerModel> centerManagers) {
        this.centerManagers = centerManagers;
    }

    public List<DirectorshipModel> getDirectorships() {
        return directorships;
    }

    /**
     * The parameter name differs, but the list is stored as directorships.
     */
    public void setDirectorships(List<DirectorshipModel> headOfDepartments) {
        this.directorships = headOfDepartments;
    }

    /**
     * Keeps sub channels whose id is one of 10, 20, 30, 31, 32, 40, 41 or 50 and drops the rest;
     * returns null when none were set. Ids 40 and 41 get fixed descriptions written onto the
     * stored objects, while the others keep theirs.
     */
    public List<SubChannelModel> getSubChannels() {
        List<SubChannelModel> subChannelModelsList = new ArrayList<>();
        if (this.subChannels == null) {
            return null;
        }
        for (SubChannelModel model : this.subChannels) {
            if (model.getId().equals("10")
                    || model.getId().equals("20")
                    || model.getId().equals("50")
                    || model.getId().equals("30")
                    || model.getId().equals("31")
                    || model.getId().equals("40")
                    || model.getId().equals("41")
                    || model.getId().equals("32")) {
                if (model.getId().equals("40"))
                    model.setDescription("Ulusal EDT");
                else if (model.getId().equals("41"))
                    model.setDescription("Yerel EDT");
                subChannelModelsList.add(model);
            }
        }
        return subChannelModelsList;
    }

    /**
     * Narrower subset: only ids 30, 32 and 50, with descriptions left as loaded. It returns the
     * same object instances as the stored list, so an edit made through this getter also shows in
     * getSubChannels.
     */
    public List<SubChannelModel> getSubChannelsUka() {
        List<SubChannelModel> subChannelModelsList = new ArrayList<>();
        if (this.subChannels == null) {
            return null;
        }
        for (SubChannelModel model : this.subChannels) {
            if (model.getId().equals("30")
                    || model.getId().equals("32")
                    || model.getId().equals("50")) {
                subChannelModelsList.add(model);
            }
        }
        return subChannelModelsList;
    }

    public void setSubChannels(List<SubChannelModel> subChannels) {
        this.subChannels = subChannels;
    }
}
