/*
 * Describes a POST to "api/user/duties" with a MyDutyRequestModel serialised as the body.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.MyDutyRequestModel;
import com.ixtenia.yabimutils.rest.RequestMethodType;

public class PostMyDuties implements IPost {
    private MyDutyRequestModel model;

    public PostMyDuties(MyDutyRequestModel model) {
        this.model = model;
    }

    /**
     * Leaves model null, so getBody passes null to StringHelper.objectToJson.
     */
    public PostMyDuties() {
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.POST;
    }

    @Override
    public String getBody() {
        return StringHelper.objectToJson(model);
    }

    @Override
    public String getSuffix() {
        return "api/user/duties";
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
