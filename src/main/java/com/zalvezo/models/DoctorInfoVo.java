package com.zalvezo.models;

/**
 * Doctor details from LoginActivity, stored as JSON and sent with the submission.
 */
public class DoctorInfoVo {
    private String drName;
    private String place;
    private String mobile;
    private String email;

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
