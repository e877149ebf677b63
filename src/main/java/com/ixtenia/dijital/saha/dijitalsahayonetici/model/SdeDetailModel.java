package com.ixtenia.dijital.saha.dijitalsahayonetici.model;

import com.ixtenia.saha.dto.RouteCustomerMobileDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * SDE detail: identity, Base64 picture, phone, route customers and the task list a duty can be
 * sent to. An id of 0 with no tasks means the server found no SDE. Both lists start empty.
 */
public class SdeDetailModel {

    private long id;
    private String name;
    private String picture;
    private String phone;
    private List<RouteCustomerMobileDTO> routes = new ArrayList<>();
    private List<TaskModel> taskList = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<RouteCustomerMobileDTO> getRoutes() {
        return routes;
    }

    public void setRoutes(List<RouteCustomerMobileDTO> routes) {
        this.routes = routes;
    }

    public List<TaskModel> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskModel> taskList) {
        this.taskList = taskList;
    }
}
