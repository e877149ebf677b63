/*
 * Builds a sales-report GET whose query string comes by reflection from a copy of the filter
 * model. Each non-null declared field becomes a key=value pair, keyed by its JsonProperty value
 * when annotated, otherwise by its field name. The query then has subDistributionChannel renamed
 * to sub_channel, and its centerCommercialDirectorship pairs are folded into one comma-separated
 * sales-manager pair.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportFilterModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.lang.reflect.Field;
import java.util.Objects;

public class GetSalesReport implements ISync {

    private SalesReportFilterModel salesReportFilters;

    public GetSalesReport(ESalesReportType reportType, SalesReportFilterModel salesReportFilters) {
        // Copying first means setReportType below changes the new object, not the model the caller
        // passed in.
        this.salesReportFilters = new SalesReportFilterModel(salesReportFilters);
        this.salesReportFilters.setReportType(reportType.toString());
    }

    @Override
    public String getSuffix() {

        String suffix = "?";
        // getDeclaredFields leaves out inherited fields and returns fields in no guaranteed order,
        // so the order of pairs in the URL follows that array.
        for (Field f : salesReportFilters.getClass().getDeclaredFields()) {
            try {
                f.setAccessible(true);
                // Null fields are left out entirely. If every field is null, the suffix stays "?"
                // and the method returns api/sales-report?.
                if (f.get(salesReportFilters) == null) {
                    continue;
                }
                if (!suffix.equals("?")) {
                    suffix += "&";
                }
                suffix += f.isAnnotationPresent(JsonProperty.class) ? Objects.requireNonNull(f.getAnnotation(JsonProperty.class)).value() : f.getName();
                // The value goes in through string concatenation, so its toString form is used as
                // is.
                suffix += "=" + f.get(salesReportFilters);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // replace works on the whole string, values included, and runs before the merge.
        suffix = convertCenterCommercialDirectorshipToSalesManager(suffix.replace("subDistributionChannel", "sub_channel"));

        return "api/sales-report" + suffix;
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    /**
     * Merges every centerCommercialDirectorship value into one sales-manager parameter, e.g.
     * "?a=1&centerCommercialDirectorship=5&centerCommercialDirectorship=7" becomes
     * "?a=1&sales-manager=5,7".
     */
    public static String convertCenterCommercialDirectorshipToSalesManager(String query) {
        // Works on raw text: strip the "?", split on "&" and "=", rebuild the other pairs in their
        // order, then append the merged sales-manager pair at the end.
        try {
            if (query.startsWith("?"))
                query = query.substring(1); // Başındaki '?' işaretini kaldır.

            // Query parametrelerini parçalara ayır
            String[] params = query.split("&");

            // centerCommercialDirectorship değerlerini ayrı, diğer parametreleri ayrı topla
            StringBuilder individualParams = new StringBuilder();
            StringBuilder combinedForCenterCommercialDirectorship = new StringBuilder();

            for (String param : params) {
                String[] keyValue = param.split("=");
                String key = keyValue[0];
                // A pair without "=" gets an empty value, and only the text between the first and
                // second "=" is kept.
                String value = !(keyValue.length > 1) ? "" : keyValue[1];

                if ("centerCommercialDirectorship".equals(key)) {
                    if (combinedForCenterCommercialDirectorship.length() > 0) {
                        combinedForCenterCommercialDirectorship.append(",");
                    }
                    combinedForCenterCommercialDirectorship.append(value);
                } else {
                    if (individualParams.length() > 0) {
                        individualParams.append("&");
                    }
                    individualParams.append(param);
                }
            }

            // "sales-manager" alanını birleştirilmiş değerlerle ekle, varsa mevcut değerleri koru
            if (combinedForCenterCommercialDirectorship.length() > 0) {
                int index = individualParams.indexOf("sales-manager=");
                String existingValues = "";
                if (index != -1) {
                    // 14 is the length of "sales-manager=". Example:
                    // "?sales-manager=3&centerCommercialDirectorship=5" becomes
                    // "?sales-manager=3,5".
                    int end = individualParams.indexOf("&", index);
                    if (end == -1) end = individualParams.length();
                    existingValues = individualParams.substring(index + 14, end);
                    // Removing the old pair can leave a doubled or leading "&". For example,
                    // "a=1&sales-manager=3&b=2" becomes "a=1&&b=2"; after the append and the later
                    // replaceAll, the result is "a=1&b=2&sales-manager=3,5".
                    individualParams = new StringBuilder(individualParams.substring(0, index) + individualParams.substring(end));
                }

                if (existingValues.isEmpty()) {
                    // With no other pairs this gives "&sales-manager=5", whose leading "&" is
                    // stripped afterwards, so "?centerCommercialDirectorship=5" becomes
                    // "?sales-manager=5".
                    individualParams.append("&sales-manager=").append(combinedForCenterCommercialDirectorship);
                } else {
                    individualParams.append("&sales-manager=")
                            .append(existingValues)
                            .append(",")
                            .append(combinedForCenterCommercialDirectorship);
                }
            }

            // Query'nin başına '?' işareti ekle ve gereksiz '&' işaretlerini temizle
            query = individualParams.toString().replaceAll("&{2,}", "&").replaceAll("^&", "");
            query = "?" + query;

            return query;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the query is returned as it stood at that point, possibly already without
            // its leading "?". A null input throws at startsWith and comes back as null.
            return query;
        }
    }

    @Override
    public void parse(Object object) throws Exception {

    }
}
