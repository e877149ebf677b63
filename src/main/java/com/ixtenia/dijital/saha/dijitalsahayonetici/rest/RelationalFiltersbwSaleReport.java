/*
 * Fetches the relational sale-report filter rows with a GET and stores them on the SahaBuffer
 * definition. It then derives a list of directorship and region pairs and stores that too. The
 * second step reads rows back through getRelationalFiltersbwSaleReportModelsOriginal instead of
 * using the local list, so it depends on what the definition holds after the setter.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaBuffer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.components.MyObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.RegionByDirectorshipModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.RelationalFiltersbwSaleReportModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.util.ArrayList;
import java.util.List;

public class RelationalFiltersbwSaleReport implements ISync {
    @Override
    public void parse(Object o) throws Exception {
        // get list
        JsonNode node = MyObjectMapper.GetInsance().readTree(o.toString());
        // The "data" member is re-serialised and bound to a typed list. Without "data" the call
        // throws, and neither definition list is updated.
        List<RelationalFiltersbwSaleReportModel> relationalFiltersbwSaleReportModels = MyObjectMapper.GetInsance()
                .readValue(node.get("data").toString(), new TypeReference<List<RelationalFiltersbwSaleReportModel>>() {
                });
        SahaBuffer.getInstance().getDefinition().setRelationalFiltersbwSaleReportModels(relationalFiltersbwSaleReportModels);

        // get region by directorship list
        List<RegionByDirectorshipModel> regionByDirectorshipModels = new ArrayList<>();
        for (RelationalFiltersbwSaleReportModel relationalFiltersbwSaleReportModel : SahaBuffer.getInstance().getDefinition().getRelationalFiltersbwSaleReportModelsOriginal()) {
            // Each row becomes a new, unselected pair that carries only the directorship and
            // region ids and descriptions.
            RegionByDirectorshipModel regionByDirectorshipModel = new RegionByDirectorshipModel();
            regionByDirectorshipModel.setSelected(false);
            regionByDirectorshipModel.setDirectorshipId(relationalFiltersbwSaleReportModel.getDirectorshipId());
            regionByDirectorshipModel.setDirectorshipDescription(relationalFiltersbwSaleReportModel.getDirectorshipDescription());
            regionByDirectorshipModel.setRegionId(relationalFiltersbwSaleReportModel.getRegionId());
            regionByDirectorshipModel.setRegionDescription(relationalFiltersbwSaleReportModel.getRegionDescription());
            // contains compares with RegionByDirectorshipModel.equals, so that method decides what
            // counts as a repeat. It scans the whole list for every row, so the cost grows with
            // the square of the row count.
            if (!regionByDirectorshipModels.contains(regionByDirectorshipModel)) {
                regionByDirectorshipModels.add(regionByDirectorshipModel);
            }
        }

        // Replaces the previous pair list on every parse, even when the new list is empty.
        SahaBuffer.getInstance().getDefinition().setRegionByDirectorshipModels(regionByDirectorshipModels);
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public String getSuffix() {
        return "api/definitions/relationalFiltersbwSaleReport";
    }
}
