/*
 * Builds a GET request for the UKA report, with a query string generated by reflection from a
 * filter model. The constructor makes its own SalesReportFilterModel from the given one and stamps
 * the report type into it. getSuffix then walks that model's declared fields and turns each
 * non-null one into a name=value pair. Parse does nothing with the response.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.ESalesReportType;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.SalesReportFilterModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

import java.lang.reflect.Field;
import java.util.Objects;

public class GetUkaReport implements ISync {
    private SalesReportFilterModel salesReportFilters;

    public GetUkaReport(ESalesReportType reportType, SalesReportFilterModel salesReportFilters) {
        // setReportType is applied to the new instance built here, not to the argument.
        this.salesReportFilters = new SalesReportFilterModel(salesReportFilters);
        this.salesReportFilters.setReportType(reportType.toString());
    }

    @Override
    public String getSuffix() {
        // getDeclaredFields covers only fields declared on that class, not inherited ones, and the
        // JVM does not promise their order, so parameter order can vary.
        Field[] fields = salesReportFilters.getClass().getDeclaredFields();

        String queryParams = "?";

        for (Field field : fields) {
            String currentParam;

            try {
                field.setAccessible(true);

                Object value = field.get(salesReportFilters);

                // Null fields are dropped entirely, so unset filters never appear in the URL.
                if (value == null) {
                    continue;
                }

                // An ampersand goes before every pair except the first; fields a=1, b=null, c=x
                // produce "?a=1&c=x".
                if (!queryParams.equals("?")) {
                    queryParams = queryParams.concat("&");
                }

                currentParam = "";

                // A JsonProperty name takes priority over the Java field name, so the query key
                // matches the JSON key.
                if (field.isAnnotationPresent(JsonProperty.class)) {
                    currentParam = Objects.requireNonNull(field.getAnnotation(JsonProperty.class)).value();
                } else {
                    currentParam = field.getName();
                }

                currentParam = currentParam.concat("=" + field.get(salesReportFilters));

                queryParams = queryParams.concat(currentParam);

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // If every field is null, the bare "?" remains, giving "api/uka-report?".
        return "api/uka-report" + queryParams;
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.GET;
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
