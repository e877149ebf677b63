/*
 * Describes a POST that creates a duty for an SDE, with the JSON form of a DutyController as the
 * body. getSuffix both builds the URL and, for non-general duties, writes the duty type into the
 * model. It must therefore run before getBody for that type to reach the body.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

import android.net.Uri;
import android.util.Log;

import com.ixtenia.dijital.saha.dijitalsahayonetici.components.StringHelper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.controller.DutyController;
import com.ixtenia.yabimutils.rest.RequestMethodType;

public class PostDuty implements IPost {
    private final DutyController model;
    private final boolean isSDE;
    private String mail;

    public PostDuty(DutyController dutyController, boolean isSDE, String mail) {
        this.model = dutyController;
        this.isSDE = isSDE;
        this.mail = mail;
    }

    @Override
    public String getBody() {
        // Serialises the model twice, once for the log and once for the return value.
        Log.i("getBody: ", StringHelper.objectToJson(model));
        return StringHelper.objectToJson(model);
    }

    @Override
    public String getSuffix() {
        // When isSDE is false, a non-general duty gets type 2 and the mail is URL-encoded into the
        // query. When isSDE is true, type 1 is set and no email is sent. General duties keep their
        // type in both cases.
        if (!isSDE) {
            if (!model.isGeneral()) {
                model.setDutyType(2);
            }
            return "api/sde/" + model.getSdeId() + "/duty?email=" + Uri.encode(mail) + "&os=android";
        } else {
            if (!model.isGeneral()) {
                model.setDutyType(1);
            }
            return "api/sde/" + model.getSdeId() + "/duty?os=android";
        }
    }

    @Override
    public RequestMethodType getRequestType() {
        return RequestMethodType.POST;
    }

    @Override
    public void parse(Object o) throws Exception {

    }
}
