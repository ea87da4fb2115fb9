/*
 * Holds the profile that a login platform returned and turns it into the request body for login.
 * Setters fill the fields one by one, and getGenderInt and getReportPlatformName derive values
 * from gender and platform. toLoginJsonParam builds a fastjson JSONObject and leaves out fields
 * whose values are unset. The platform starts as PHONE, and address, birthday and token start
 * empty, so these fields stay non-null unless a setter passes null.
 */
package com.melmenia.beloved.page.login.manager;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.Objects;

public final class ThirdLoginParam implements Serializable {

    public ThirdLoginParam() {
    }



    /**
     * 登录对应的platform 为ThirdLoginParam伴生对象中的属性值
     */
    private String platform = PHONE;
    private String address = "";
    private String birthday = "";
    private int age;
    private String iconurl;
    private String name;
    private String gender;
    private String token = "";
    private String uid;


    /**
     * These are the values expected in platform; OpType in toLoginJsonParam sends them exactly as
     * stored.
     */
    public static final String PHONE = "phone";
    public static final String QQ = "qq";
    public static final String WECHAT = "wx";
    /**
     * Single instance of an empty class; it carries no state.
     */
    public static final ThirdLoginCompanion Companion = new ThirdLoginCompanion();

    public final String getAddress() {
        return address;
    }

    public final int getAge() {
        return age;
    }

    public final String getBirthday() {
        return birthday;
    }

    public final String getGender() {
        return gender;
    }

    /**
     * 用于登录参数
     * 0 女 1 男 -1位登录是未返回性别,额外处理
     */
    public final int getGenderInt() {
        // Example: "男" gives 1, "女" gives 0, and null or any other text gives -1. Objects.equals
        // keeps a null gender from throwing.
        return Objects.equals(this.gender, "男") ? 1 : (Objects.equals(this.gender, "女") ? 0 : -1);
    }

    public final String getIconurl() {
        return this.iconurl;
    }

    public final String getName() {
        return this.name;
    }
    public final String getPlatform() {
        return this.platform;
    }

    public final String getReportPlatformName() {
        String platform = this.platform;
        String reportName;
        // This is a string switch written as hashCode plus equals. "qq" hashes to 113*31+113 =
        // 3616 and reports "QQ". The equals check rules out other strings with the same hash, and
        // any unmatched platform falls through to "未知".
        switch (platform.hashCode()) {
            case 3616:
                if (platform.equals("qq")) {
                    reportName = "QQ";
                    return reportName;
                }
                break;
            case 3809:
                if (platform.equals("wx")) {
                    reportName = "微信";
                    return reportName;
                }
                break;
            case 106642798:
                if (platform.equals("phone")) {
                    reportName = "手机号";
                    return reportName;
                }
                break;
        }

        reportName = "未知";
        return reportName;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setAddress( String address) {
        this.address = address;
    }


    public final void setAge(int age) {
        this.age = age;
    }


    public final void setBirthday( String birthday) {
        this.birthday = birthday;
    }


    public final void setGender( String gender) {
        this.gender = gender;
    }


    public final void setIconurl( String iconurl) {
        this.iconurl = iconurl;
    }


    public final void setName( String name) {
        this.name = name;
    }
    public final void setPlatform( String platform) {
        this.platform = platform;
    }

    public final void setToken( String token) {
        this.token = token;
    }


    public final void setUid( String uid) {
        this.uid = uid;
    }
    public final JSONObject toLoginJsonParam() {
        JSONObject params = new JSONObject();
        // OpType, ThreeId, Icon and NickName are always put, even when the value is null.
        params.put("OpType", this.platform);
        params.put("ThreeId", this.uid);
        params.put("Icon", this.iconurl);
        params.put("NickName", this.name);
        // Sex is left out when gender is unknown (-1), so the server receives no default value.
        if (this.getGenderInt() != -1) {
            params.put("Sex", this.getGenderInt());
        }

        // Age 0, the int default, counts as not set and is left out.
        if (this.age != 0) {
            params.put("Age", this.age);
        }

        CharSequence address = this.address;
        // Address, BirthDay and loginToken are sent only when non-null and non-empty.
        if (address != null && address.length() != 0) {
            params.put("Address", this.address);
        }

        CharSequence birthday = this.birthday;
        if (birthday != null && birthday.length() != 0) {
            params.put("BirthDay", this.birthday);
        }

        CharSequence token = this.token;
        if (token != null && token.length() != 0) {
            params.put("loginToken", this.token);
        }
        return params;
    }


}
