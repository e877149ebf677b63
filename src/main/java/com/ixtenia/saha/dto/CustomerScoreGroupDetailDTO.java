package com.ixtenia.saha.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * One score group of a customer's score history: the group name and its score lines.
 */
public class CustomerScoreGroupDetailDTO {
    private String description;
    private List<CustomerScoreDetailDTO> list = new ArrayList<>();

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<CustomerScoreDetailDTO> getList() {
        return list;
    }

    public void setList(List<CustomerScoreDetailDTO> list) {
        this.list = list;
    }
}
