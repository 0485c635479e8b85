package com.lantevo.twenty_one.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserInfoData {
    @Id(autoincrement = true)
    private Long id;
    private String phone_number;
    private String password;
    private String head_photo;
    private String nick;
    private String age;
    private String sex;
    private String location;
    @Generated
    public UserInfoData(Long id, String phone_number, String password,
            String head_photo, String nick, String age, String sex,
            String location) {
        this.id = id;
        this.phone_number = phone_number;
        this.password = password;
        this.head_photo = head_photo;
        this.nick = nick;
        this.age = age;
        this.sex = sex;
        this.location = location;
    }
    @Generated
    public UserInfoData() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getPhone_number() {
        return this.phone_number;
    }
    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
    public String getPassword() {
        return this.password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public String getHead_photo() {
        return this.head_photo;
    }
    public void setHead_photo(String head_photo) {
        this.head_photo = head_photo;
    }
    public String getNick() {
        return this.nick;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }
    public String getAge() {
        return this.age;
    }
    public void setAge(String age) {
        this.age = age;
    }
    public String getSex() {
        return this.sex;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }
    public String getLocation() {
        return this.location;
    }
    public void setLocation(String location) {
        this.location = location;
    }

}
