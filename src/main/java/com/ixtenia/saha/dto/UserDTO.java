package com.ixtenia.saha.dto;

/**
 * Base user data shared by user DTOs.
 */
public class UserDTO extends BaseDTO {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
