/*
 * Holds a group of score details together with a score average, its description and an average
 * description, all as text.
 */
package com.ixtenia.saha.dto;

import java.util.ArrayList;
import java.util.List;

public class CustomerScoreGroupByDTO {
    private String scoreAverage;
    private String scoreDesc;
    private String averageDesc;
    private List<CustomerScoreGroupDetailDTO> list;

    public CustomerScoreGroupByDTO()
    {
        super();
        // The list starts empty rather than null, so callers can add to getList() right away.
        // setList swaps in the given list without copying it.
        list = new ArrayList<>();
    }

    public String getScoreAverage() {
        return scoreAverage;
    }

    public void setScoreAverage(String scoreAverage) {
        this.scoreAverage = scoreAverage;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public String getAverageDesc() {
        return averageDesc;
    }

    public void setAverageDesc(String averageDesc) {
        this.averageDesc = averageDesc;
    }

    public List<CustomerScoreGroupDetailDTO> getList() {
        return list;
    }

    public void setList(List<CustomerScoreGroupDetailDTO> list) {
        this.list = list;
    }
}
