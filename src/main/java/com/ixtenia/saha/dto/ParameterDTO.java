package com.ixtenia.saha.dto;

/**
 * One application parameter: which one it is and its value text.
 */
public class ParameterDTO {
    private EParams type;
    private String paramValue;

    public EParams getType() {
        return type;
    }

    public void setType(EParams type) {
        this.type = type;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
