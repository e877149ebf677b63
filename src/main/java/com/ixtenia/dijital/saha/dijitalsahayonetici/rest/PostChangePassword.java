/*
 * Describes a POST to the common password endpoint whose body is the JSON form of a
 * ChangePasswordController.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.ChangePasswordController;
import com.ixtenia.yabimutils.rest.RequestMethodType;

public class PostChangePassword implements IPost {
    private final ChangePasswordController controller;

    public PostChangePassword(ChangePasswordController controller) {
        this.controller = controller;
    }

    @Override
    public String getBody() {
        // Serialisation happens on every call, so the body reflects the controller's fields at
        // send time rather than when this request was built.
        return StringHelper.objectToJson(controller);
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.POST;
    }

    @Override
    public String getSuffix() {
        return "api/common/password";
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
